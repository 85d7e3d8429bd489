package app.designsystem.icons

// Only [coreLazy] is exposed; the other lazies are created and never read.
object CoreLazyRegistry {
    /**
     * Loading this object runs every property initializer below in declaration order. All 100
     * initializer objects are built and their classes loaded, though only one Lazy is ever read.
     * No initializer body runs here: lazy only holds the function until value is first read.
     */
    private val coreLazy_1: Lazy<Any> = lazy(CoreInitializer1())
    private val coreLazy_2: Lazy<Any> = lazy(CoreInitializer2())
    private val coreLazy_3: Lazy<Any> = lazy(CoreInitializer3())
    private val coreLazy_4: Lazy<Any> = lazy(CoreInitializer4())
    private val coreLazy_5: Lazy<Any> = lazy(CoreInitializer5())
    private val coreLazy_6: Lazy<Any> = lazy(CoreInitializer6())
    private val coreLazy_7: Lazy<Any> = lazy(CoreInitializer7())
    private val coreLazy_8: Lazy<Any> = lazy(CoreInitializer8())
    /**
     * If any constructor in this list throws, the object fails to initialize, and later accesses
     * to it fail too. So an entry that is never read can still make coreLazy unreachable.
     */
    private val coreLazy_9: Lazy<Any> = lazy(application.reservation.type.resources.CoreInitializer9(1))
    private val coreLazy_10: Lazy<Any> = lazy(CoreInitializer10())
    private val coreLazy_11: Lazy<Any> = lazy(app.family.FamilyPreviewIconFactory(1))
    private val coreLazy_12: Lazy<Any> = lazy(CoreInitializer12())
    private val coreLazy_13: Lazy<Any> = lazy(CoreInitializer13())
    private val coreLazy_14: Lazy<Any> = lazy(CoreInitializer14())
    private val coreLazy_15: Lazy<Any> = lazy(CoreInitializer15())
    private val coreLazy_16: Lazy<Any> = lazy(application.drawing.CoreInitializer16(2))
    private val coreLazy_17: Lazy<Any> = lazy(CoreInitializer17())
    private val coreLazy_18: Lazy<Any> = lazy(CoreInitializer18())
    private val coreLazy_19: Lazy<Any> = lazy(CoreInitializer19())
    private val coreLazy_20: Lazy<Any> = lazy(CoreInitializer20())
    private val coreLazy_21: Lazy<Any> = lazy(CoreInitializer21())
    private val coreLazy_22: Lazy<Any> = lazy(CoreInitializer22())
    private val coreLazy_23: Lazy<Any> = lazy(CoreInitializer23())
    private val coreLazy_24: Lazy<Any> = lazy(CoreInitializer24())
    private val coreLazy_25: Lazy<Any> = lazy(CoreInitializer25())
    private val coreLazy_26: Lazy<Any> = lazy(CoreInitializer26())
    private val coreLazy_27: Lazy<Any> = lazy(CoreInitializer27())
    private val coreLazy_28: Lazy<Any> = lazy(CoreInitializer28())
    private val coreLazy_29: Lazy<Any> = lazy(CoreInitializer29())
    private val coreLazy_30: Lazy<Any> = lazy(CoreInitializer30())
    private val coreLazy_31: Lazy<Any> = lazy(CoreInitializer31())
    /**
     * Reordering these entries only changes the order in which their constructors run while the
     * object loads. Each entry holds its own initializer instance and its own Lazy.
     */
    private val coreLazy_32: Lazy<Any> = lazy(app.family.AlignRightIconProvider(1))
    private val coreLazy_33: Lazy<Any> = lazy(app.family.AlignRightJustifyIconProvider(1))
    private val coreLazy_34: Lazy<Any> = lazy(app.family.AmazonIconProvider(1))
    private val coreLazy_35: Lazy<Any> = lazy(app.family.AmbulanceIconProvider(1))
    private val coreLazy_36: Lazy<Any> = lazy(app.family.AnalysisIconProvider(1))
    private val coreLazy_37: Lazy<Any> = lazy(app.family.AnalyticsIconProvider(1))
    private val coreLazy_38: Lazy<Any> = lazy(CoreInitializer38())
    private val coreLazy_39: Lazy<Any> = lazy(CoreInitializer39())
    private val coreLazy_40: Lazy<Any> = lazy(CoreInitializer40())
    private val coreLazy_41: Lazy<Any> = lazy(CoreInitializer41())
    private val coreLazy_42: Lazy<Any> = lazy(CoreInitializer42())
    private val coreLazy_43: Lazy<Any> = lazy(CoreInitializer43())
    private val coreLazy_44: Lazy<Any> = lazy(CoreInitializer44())
    private val coreLazy_45: Lazy<Any> = lazy(CoreInitializer45())
    private val coreLazy_46: Lazy<Any> = lazy(CoreInitializer46())
    private val coreLazy_47: Lazy<Any> = lazy(CoreInitializer47())
    private val coreLazy_48: Lazy<Any> = lazy(CoreInitializer48())
    private val coreLazy_49: Lazy<Any> = lazy(CoreInitializer49())
    private val coreLazy_50: Lazy<Any> = lazy(CoreInitializer50())
    private val coreLazy_51: Lazy<Any> = lazy(CoreInitializer51())
    private val coreLazy_52: Lazy<Any> = lazy(CoreInitializer52())
    private val coreLazy_53: Lazy<Any> = lazy(CoreInitializer53())
    private val coreLazy_54: Lazy<Any> = lazy(CoreInitializer54())
    private val coreLazy_55: Lazy<Any> = lazy(CoreInitializer55())
    private val coreLazy_56: Lazy<Any> = lazy(CoreInitializer56())
    private val coreLazy_57: Lazy<Any> = lazy(CoreInitializer57())
    private val coreLazy_58: Lazy<Any> = lazy(CoreInitializer58())
    private val coreLazy_59: Lazy<Any> = lazy(CoreInitializer59())
    private val coreLazy_60: Lazy<Any> = lazy(CoreInitializer60())
    private val coreLazy_61: Lazy<Any> = lazy(CoreInitializer61())
    private val coreLazy_62: Lazy<Any> = lazy(CoreInitializer62())
    private val coreLazy_63: Lazy<Any> = lazy(CoreInitializer63())
    private val coreLazy_64: Lazy<Any> = lazy(CoreInitializer64())
    private val coreLazy_65: Lazy<Any> = lazy(application.selmenix.DrawableResourceSupplier(1))
    private val coreLazy_66: Lazy<Any> = lazy(CoreInitializer66())
    private val coreLazy_67: Lazy<Any> = lazy(CoreInitializer67(0))
    private val coreLazy_68: Lazy<Any> = lazy(CoreInitializer68())
    private val coreLazy_69: Lazy<Any> = lazy(app.settings.profile.ArrowDownIconProvider(1))
    private val coreLazy_70: Lazy<Any> = lazy(CoreInitializer70(0))
    private val coreLazy_71: Lazy<Any> = lazy(CoreInitializer71(0))
    private val coreLazy_72: Lazy<Any> = lazy(CoreInitializer72())
    private val coreLazy_73: Lazy<Any> = lazy(CoreInitializer73())
    private val coreLazy_74: Lazy<Any> = lazy(CoreInitializer74())
    @JvmField
    val coreLazy: Lazy<Any> = lazy(CoreInitializer75(0))
    private val coreLazy_76: Lazy<Any> = lazy(application.listeners.ClickListener(1))
    /**
     * Entries declared after coreLazy are still built before it can be read, because the whole
     * object initializer finishes before the field is handed out.
     */
    private val coreLazy_77: Lazy<Any> = lazy(CoreInitializer77())
    private val coreLazy_78: Lazy<Any> = lazy(app.selmenix.SelmeNixResourceSupplier(1))
    private val coreLazy_79: Lazy<Any> = lazy(CoreInitializer79())
    private val coreLazy_80: Lazy<Any> = lazy(CoreInitializer80())
    private val coreLazy_81: Lazy<Any> = lazy(app.settings.profile.ArrowUpIconProvider(1))
    private val coreLazy_82: Lazy<Any> = lazy(CoreInitializer82())
    private val coreLazy_83: Lazy<Any> = lazy(CoreInitializer83())
    private val coreLazy_84: Lazy<Any> = lazy(CoreInitializer84())
    private val coreLazy_85: Lazy<Any> = lazy(CoreInitializer85())
    private val coreLazy_86: Lazy<Any> = lazy(CoreInitializer86())
    private val coreLazy_87: Lazy<Any> = lazy(CoreInitializer87())
    private val coreLazy_88: Lazy<Any> = lazy(CoreInitializer88())
    private val coreLazy_89: Lazy<Any> = lazy(CoreInitializer89())
    private val coreLazy_90: Lazy<Any> = lazy(app.relations.ArrowsResizeHIcon(2))
    private val coreLazy_91: Lazy<Any> = lazy(CoreInitializer91())
    private val coreLazy_92: Lazy<Any> = lazy(CoreInitializer92())
    private val coreLazy_93: Lazy<Any> = lazy(CoreInitializer93())
    private val coreLazy_94: Lazy<Any> = lazy(FormFieldIds())
    private val coreLazy_95: Lazy<Any> = lazy(CoreInitializer95())
    private val coreLazy_96: Lazy<Any> = lazy(app.relations.ArrowsVerticalIcon(1))
    private val coreLazy_97: Lazy<Any> = lazy(app.relations.ArrowsVerticalAltIcon(2))
    private val coreLazy_98: Lazy<Any> = lazy(application.settings.service.SettingsPatientDto(1))
    private val coreLazy_99: Lazy<Any> = lazy(AsteriskIcon())
    /**
     * Private members are visible only inside this object, so nothing elsewhere can read these
     * values.
     */
    private val coreLazy_100: Lazy<Any> = lazy(app.sheet2.AtIconProvider(1))
}
