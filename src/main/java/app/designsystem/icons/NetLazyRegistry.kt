package app.designsystem.icons

// Only [netLazy] is exposed; the other lazies are created and never read.
object NetLazyRegistry {
    /**
     * Touching this object constructs every initializer below, in order, and loads each of their
     * classes. None of their bodies run until the matching value is read, and only netLazy can be
     * read.
     */
    private val netLazy_1: Lazy<Any> = lazy(application.vectors.NetInitializer1(1))
    private val netLazy_2: Lazy<Any> = lazy(NetInitializer2())
    private val netLazy_3: Lazy<Any> = lazy(suppliers.MalwareScanStatusSupplier(1))
    private val netLazy_4: Lazy<Any> = lazy(application.countrypicker.NetInitializer4(1))
    private val netLazy_5: Lazy<Any> = lazy(application.graphics.NetInitializer5(1))
    private val netLazy_6: Lazy<Any> = lazy(NetInitializer6())
    private val netLazy_7: Lazy<Any> = lazy(application.symbols.NetInitializer7(1))
    private val netLazy_8: Lazy<Any> = lazy(application.symbols.NetInitializer8(1))
    private val netLazy_9: Lazy<Any> = lazy(NetInitializer9())
    private val netLazy_10: Lazy<Any> = lazy(NetInitializer10())
    private val netLazy_11: Lazy<Any> = lazy(NetInitializer11())
    private val netLazy_12: Lazy<Any> = lazy(NetInitializer12())
    private val netLazy_13: Lazy<Any> = lazy(NetInitializer13())
    private val netLazy_14: Lazy<Any> = lazy(NetInitializer14())
    private val netLazy_15: Lazy<Any> = lazy(NetInitializer15())
    private val netLazy_16: Lazy<Any> = lazy(application.symbols.NetInitializer16(1))
    private val netLazy_17: Lazy<Any> = lazy(NetInitializer17())
    private val netLazy_18: Lazy<Any> = lazy(NetInitializer18())
    private val netLazy_19: Lazy<Any> = lazy(app.misc.SheetLiteSupplier(1))
    private val netLazy_20: Lazy<Any> = lazy(NetInitializer20())
    private val netLazy_21: Lazy<Any> = lazy(NetInitializer21())
    private val netLazy_22: Lazy<Any> = lazy(NetInitializer22())
    private val netLazy_23: Lazy<Any> = lazy(NetInitializer23())
    private val netLazy_24: Lazy<Any> = lazy(NetInitializer24())
    private val netLazy_25: Lazy<Any> = lazy(NetInitializer25())
    /**
     * app.countrypicker.IconProvider(1) is also listed in MediaLazyRegistry. The two are separate
     * instances in separate Lazy objects, so if both were read the function would run twice, once
     * per registry.
     */
    private val netLazy_26: Lazy<Any> = lazy(app.countrypicker.IconProvider(1))
    private val netLazy_27: Lazy<Any> = lazy(NetInitializer27())
    private val netLazy_28: Lazy<Any> = lazy(NetInitializer28())
    private val netLazy_29: Lazy<Any> = lazy(NetInitializer29())
    private val netLazy_30: Lazy<Any> = lazy(NetInitializer30())
    private val netLazy_31: Lazy<Any> = lazy(suppliers.ConsultationChannelSupplier(1))
    private val netLazy_32: Lazy<Any> = lazy(suppliers.OfferChannelsSupplier(1))
    /**
     * A constructor that throws here aborts loading the whole object, which also blocks netLazy
     * even though this entry is never read.
     */
    private val netLazy_33: Lazy<Any> = lazy(NetInitializer33(0))
    private val netLazy_34: Lazy<Any> = lazy(application.glyphs.NetInitializer34(1))
    private val netLazy_35: Lazy<Any> = lazy(NetInitializer35())
    private val netLazy_36: Lazy<Any> = lazy(NetInitializer36())
    private val netLazy_37: Lazy<Any> = lazy(NetInitializer37())
    private val netLazy_38: Lazy<Any> = lazy(NetInitializer38())
    private val netLazy_39: Lazy<Any> = lazy(NetInitializer39())
    private val netLazy_40: Lazy<Any> = lazy(NetInitializer40())
    private val netLazy_41: Lazy<Any> = lazy(app.ui.settings.DefaultSupplier(2))
    private val netLazy_42: Lazy<Any> = lazy(NetInitializer42())
    private val netLazy_43: Lazy<Any> = lazy(NetInitializer43())
    private val netLazy_44: Lazy<Any> = lazy(NetInitializer44())
    private val netLazy_45: Lazy<Any> = lazy(NetInitializer45(0))
    private val netLazy_46: Lazy<Any> = lazy(app.notification.EnvelopeIconProvider(1))
    private val netLazy_47: Lazy<Any> = lazy(NetInitializer47())
    private val netLazy_48: Lazy<Any> = lazy(NetInitializer48())
    private val netLazy_49: Lazy<Any> = lazy(NetInitializer49())
    private val netLazy_50: Lazy<Any> = lazy(application.graphics.NetInitializer50(1))
    private val netLazy_51: Lazy<Any> = lazy(app.text.CharDirectionalityMapSupplier(1))
    private val netLazy_52: Lazy<Any> = lazy(NetInitializer52())
    private val netLazy_53: Lazy<Any> = lazy(NetInitializer53())
    private val netLazy_54: Lazy<Any> = lazy(NetInitializer54())
    private val netLazy_55: Lazy<Any> = lazy(NetInitializer55())
    private val netLazy_56: Lazy<Any> = lazy(NetInitializer56())
    private val netLazy_57: Lazy<Any> = lazy(NetInitializer57())
    private val netLazy_58: Lazy<Any> = lazy(NetInitializer58())
    private val netLazy_59: Lazy<Any> = lazy(NetInitializer59())
    private val netLazy_60: Lazy<Any> = lazy(NetInitializer60())
    private val netLazy_61: Lazy<Any> = lazy(application.preloadedsettings.PreloadedSettingsFetchSettingsSupplier(1))
    private val netLazy_62: Lazy<Any> = lazy(NetInitializer62())
    private val netLazy_63: Lazy<Any> = lazy(application.preloadedsettings.PreloadedSettingsGetDpidDirectorySettingsProvider(1))
    private val netLazy_64: Lazy<Any> = lazy(NetInitializer64())
    private val netLazy_65: Lazy<Any> = lazy(NetInitializer65())
    @JvmField
    val netLazy: Lazy<Any> = lazy(NetInitializer66())
    /**
     * Entries after netLazy are still constructed before it can be read, since the object
     * initializer completes first.
     */
    private val netLazy_67: Lazy<Any> = lazy(NetInitializer67())
    private val netLazy_68: Lazy<Any> = lazy(NetInitializer68())
    private val netLazy_69: Lazy<Any> = lazy(app.settings.ExcludeIconProvider(2))
    private val netLazy_70: Lazy<Any> = lazy(NetInitializer70())
    private val netLazy_71: Lazy<Any> = lazy(application.symbols.NetInitializer71(1))
    private val netLazy_72: Lazy<Any> = lazy(application.symbols.NetInitializer72(1))
    private val netLazy_73: Lazy<Any> = lazy(application.symbols.NetInitializer73(1))
    private val netLazy_74: Lazy<Any> = lazy(application.symbols.NetInitializer74(1))
    private val netLazy_75: Lazy<Any> = lazy(NetInitializer75())
    private val netLazy_76: Lazy<Any> = lazy(NetInitializer76(0))
    private val netLazy_77: Lazy<Any> = lazy(NetInitializer77())
    private val netLazy_78: Lazy<Any> = lazy(application.symbols.NetInitializer78(1))
    private val netLazy_79: Lazy<Any> = lazy(NetInitializer79())
    private val netLazy_80: Lazy<Any> = lazy(application.symbols.NetInitializer80(1))
    private val netLazy_81: Lazy<Any> = lazy(application.pictograms.NetInitializer81(1))
    private val netLazy_82: Lazy<Any> = lazy(application.pictograms.NetInitializer82(1))
    private val netLazy_83: Lazy<Any> = lazy(NetInitializer83())
    private val netLazy_84: Lazy<Any> = lazy(NetInitializer84())
    private val netLazy_85: Lazy<Any> = lazy(app.forms.FacebookMessengerIcon(1))
    private val netLazy_86: Lazy<Any> = lazy(app.forms.FacebookMessengerAltIcon(1))
    private val netLazy_87: Lazy<Any> = lazy(NetInitializer87())
    private val netLazy_88: Lazy<Any> = lazy(NetInitializer88())
    private val netLazy_89: Lazy<Any> = lazy(NetInitializer89())
    private val netLazy_90: Lazy<Any> = lazy(NetInitializer90())
    private val netLazy_91: Lazy<Any> = lazy(NetInitializer91())
    private val netLazy_92: Lazy<Any> = lazy(NetInitializer92())
    private val netLazy_93: Lazy<Any> = lazy(NetInitializer93())
    private val netLazy_94: Lazy<Any> = lazy(NetInitializer94())
    private val netLazy_95: Lazy<Any> = lazy(NetInitializer95())
    private val netLazy_96: Lazy<Any> = lazy(NetInitializer96())
    private val netLazy_97: Lazy<Any> = lazy(NetInitializer97())
    private val netLazy_98: Lazy<Any> = lazy(NetInitializer98())
    private val netLazy_99: Lazy<Any> = lazy(NetInitializer99())
    /**
     * Private members are visible only inside this object; nothing outside it can reach these
     * values.
     */
    private val netLazy_100: Lazy<Any> = lazy(app.ui.text.VariantSelector(1))
}
