package app.designsystem.icons

// Only [mediaLazy] is exposed; the other lazies are created and never read.
object MediaLazyRegistry {
    /**
     * Loading this object runs every initializer below in declaration order, building all 100
     * initializer objects and loading their classes. Only the function bodies are deferred, until
     * the matching value is read.
     */
    private val mediaLazy_1: Lazy<Any> = lazy(MediaInitializer1())
    private val mediaLazy_2: Lazy<Any> = lazy(app.partner.notfound.TrashAltIcon(1))
    private val mediaLazy_3: Lazy<Any> = lazy(MediaInitializer3())
    private val mediaLazy_4: Lazy<Any> = lazy(MediaInitializer4())
    private val mediaLazy_5: Lazy<Any> = lazy(application.sheet2.ResourceIconProviderZ(1))
    private val mediaLazy_6: Lazy<Any> = lazy(MediaInitializer6())
    private val mediaLazy_7: Lazy<Any> = lazy(MediaInitializer7())
    private val mediaLazy_8: Lazy<Any> = lazy(application.resources.ResourceIconProvider(1))
    private val mediaLazy_9: Lazy<Any> = lazy(application.consultation.socialsecurity.ResourceIconProvider(1))
    private val mediaLazy_10: Lazy<Any> = lazy(MediaInitializer10())
    private val mediaLazy_11: Lazy<Any> = lazy(app.partner.notfound.TumblrSquareIcon(1))
    private val mediaLazy_12: Lazy<Any> = lazy(app.partner.notfound.TvRetroIcon(2))
    private val mediaLazy_13: Lazy<Any> = lazy(application.conditions.MediaInitializer13(1))
    private val mediaLazy_14: Lazy<Any> = lazy(MediaInitializer14())
    private val mediaLazy_15: Lazy<Any> = lazy(ui.lambdas.TwitterAltIcon(1))
    private val mediaLazy_16: Lazy<Any> = lazy(app.document.scan.UmbrellaIcon(1))
    private val mediaLazy_17: Lazy<Any> = lazy(app.document.scan.UnamusedIcon(1))
    private val mediaLazy_18: Lazy<Any> = lazy(app.document.scan.UnderlineIcon(1))
    private val mediaLazy_19: Lazy<Any> = lazy(MediaInitializer19())
    private val mediaLazy_20: Lazy<Any> = lazy(application.sheet2.MediaInitializer20(1))
    private val mediaLazy_21: Lazy<Any> = lazy(app.partner.notfound.UnlockAltIcon(1))
    private val mediaLazy_22: Lazy<Any> = lazy(MediaInitializer22())
    private val mediaLazy_23: Lazy<Any> = lazy(MediaInitializer23())
    private val mediaLazy_24: Lazy<Any> = lazy(MediaInitializer24())
    private val mediaLazy_25: Lazy<Any> = lazy(MediaInitializer25())
    /**
     * If any constructor in this list throws, object initialization fails. Every later access to
     * the object then fails as well, including reads of mediaLazy, even though the failing entry
     * is never read.
     */
    private val mediaLazy_26: Lazy<Any> = lazy(MediaInitializer26(0))
    private val mediaLazy_27: Lazy<Any> = lazy(app.partner.notfound.UserArrowsIcon(1))
    private val mediaLazy_28: Lazy<Any> = lazy(app.partner.notfound.UserCheckIcon(1))
    private val mediaLazy_29: Lazy<Any> = lazy(MediaInitializer29())
    private val mediaLazy_30: Lazy<Any> = lazy(MediaInitializer30())
    private val mediaLazy_31: Lazy<Any> = lazy(MediaInitializer31())
    private val mediaLazy_32: Lazy<Any> = lazy(MediaInitializer32())
    private val mediaLazy_33: Lazy<Any> = lazy(MediaInitializer33())
    private val mediaLazy_34: Lazy<Any> = lazy(MediaInitializer34())
    private val mediaLazy_35: Lazy<Any> = lazy(application.sheet2.MediaInitializer35(1))
    private val mediaLazy_36: Lazy<Any> = lazy(app.icons.UserSquareProvider(1))
    private val mediaLazy_37: Lazy<Any> = lazy(app.icons.UserTimesProvider(1))
    @JvmField
    val mediaLazy: Lazy<Any> = lazy(app.icons.UsersAltProvider(1))
    /**
     * Entries after mediaLazy are still built before it can be read, because the whole object
     * initializer finishes before the field is returned.
     */
    private val mediaLazy_39: Lazy<Any> = lazy(app.icons.UtensilsProvider(1))
    private val mediaLazy_40: Lazy<Any> = lazy(MediaInitializer40())
    private val mediaLazy_41: Lazy<Any> = lazy(MediaInitializer41())
    private val mediaLazy_42: Lazy<Any> = lazy(MediaInitializer42())
    private val mediaLazy_43: Lazy<Any> = lazy(MediaInitializer43(0))
    private val mediaLazy_44: Lazy<Any> = lazy(MediaInitializer44())
    private val mediaLazy_45: Lazy<Any> = lazy(MediaInitializer45(0))
    private val mediaLazy_46: Lazy<Any> = lazy(MediaInitializer46(0))
    private val mediaLazy_47: Lazy<Any> = lazy(application.conditions.MediaInitializer47(1))
    private val mediaLazy_48: Lazy<Any> = lazy(MediaInitializer48())
    private val mediaLazy_49: Lazy<Any> = lazy(MediaInitializer49())
    private val mediaLazy_50: Lazy<Any> = lazy(application.sheet2.MediaInitializer50(1))
    private val mediaLazy_51: Lazy<Any> = lazy(MediaInitializer51())
    private val mediaLazy_52: Lazy<Any> = lazy(MediaInitializer52())
    private val mediaLazy_53: Lazy<Any> = lazy(MediaInitializer53(0))
    private val mediaLazy_54: Lazy<Any> = lazy(MediaInitializer54(0))
    private val mediaLazy_55: Lazy<Any> = lazy(MediaInitializer55())
    private val mediaLazy_56: Lazy<Any> = lazy(MediaInitializer56(0))
    private val mediaLazy_57: Lazy<Any> = lazy(MediaInitializer57(0))
    private val mediaLazy_58: Lazy<Any> = lazy(application.ui.lambdas.MediaInitializer58(1))
    private val mediaLazy_59: Lazy<Any> = lazy(application.ui.lambdas.MediaInitializer59(1))
    private val mediaLazy_60: Lazy<Any> = lazy(MediaInitializer60())
    private val mediaLazy_61: Lazy<Any> = lazy(application.artwork.MediaInitializer61(1))
    private val mediaLazy_62: Lazy<Any> = lazy(MediaInitializer62())
    private val mediaLazy_63: Lazy<Any> = lazy(MediaInitializer63())
    private val mediaLazy_64: Lazy<Any> = lazy(MediaInitializer64())
    private val mediaLazy_65: Lazy<Any> = lazy(MediaInitializer65())
    private val mediaLazy_66: Lazy<Any> = lazy(MediaInitializer66())
    private val mediaLazy_67: Lazy<Any> = lazy(MediaInitializer67())
    private val mediaLazy_68: Lazy<Any> = lazy(MediaInitializer68())
    private val mediaLazy_69: Lazy<Any> = lazy(MediaInitializer69())
    private val mediaLazy_70: Lazy<Any> = lazy(MediaInitializer70())
    private val mediaLazy_71: Lazy<Any> = lazy(MediaInitializer71())
    private val mediaLazy_72: Lazy<Any> = lazy(MediaInitializer72())
    private val mediaLazy_73: Lazy<Any> = lazy(app.document.scan.WaterGlassIcon(1))
    private val mediaLazy_74: Lazy<Any> = lazy(MediaInitializer74())
    private val mediaLazy_75: Lazy<Any> = lazy(MediaInitializer75())
    private val mediaLazy_76: Lazy<Any> = lazy(MediaInitializer76())
    private val mediaLazy_77: Lazy<Any> = lazy(app.document.scan.WebSectionAltIcon(1))
    private val mediaLazy_78: Lazy<Any> = lazy(application.visuals.MediaInitializer78(1))
    private val mediaLazy_79: Lazy<Any> = lazy(application.document.scan.MediaInitializer79(2))
    private val mediaLazy_80: Lazy<Any> = lazy(application.resources.MediaInitializer80(1))
    private val mediaLazy_81: Lazy<Any> = lazy(MediaInitializer81())
    private val mediaLazy_82: Lazy<Any> = lazy(MediaInitializer82())
    private val mediaLazy_83: Lazy<Any> = lazy(MediaInitializer83())
    private val mediaLazy_84: Lazy<Any> = lazy(MediaInitializer84())
    private val mediaLazy_85: Lazy<Any> = lazy(MediaInitializer85())
    private val mediaLazy_86: Lazy<Any> = lazy(MediaInitializer86())
    private val mediaLazy_87: Lazy<Any> = lazy(MediaInitializer87())
    private val mediaLazy_88: Lazy<Any> = lazy(MediaInitializer88())
    private val mediaLazy_89: Lazy<Any> = lazy(MediaInitializer89())
    private val mediaLazy_90: Lazy<Any> = lazy(MediaInitializer90())
    /**
     * The same class, app.countrypicker.IconProvider(1), is also listed in NetLazyRegistry. Each
     * registry builds its own instance and Lazy, so nothing is shared or cached between the two.
     */
    private val mediaLazy_91: Lazy<Any> = lazy(app.countrypicker.IconProvider(1))
    private val mediaLazy_92: Lazy<Any> = lazy(MediaInitializer92())
    private val mediaLazy_93: Lazy<Any> = lazy(MediaInitializer93())
    private val mediaLazy_94: Lazy<Any> = lazy(MediaInitializer94())
    private val mediaLazy_95: Lazy<Any> = lazy(MediaInitializer95(0))
    private val mediaLazy_96: Lazy<Any> = lazy(MediaInitializer96())
    private val mediaLazy_97: Lazy<Any> = lazy(MediaInitializer97())
    private val mediaLazy_98: Lazy<Any> = lazy(MediaInitializer98())
    private val mediaLazy_99: Lazy<Any> = lazy(MediaInitializer99())
    /**
     * Private members are visible only inside this object, so nothing elsewhere can read these
     * values.
     */
    private val mediaLazy_100: Lazy<Any> = lazy(MediaInitializer100())
}
