package consultation

/**
 * What the insurance form steps receive from Koin beside the event logger (ConsultationDependenciesDefinition builds
 * it with no arguments; IxdaNoArgs and InsuranceDataLoader take it without keeping it).
 */
class ConsultationDependencies
