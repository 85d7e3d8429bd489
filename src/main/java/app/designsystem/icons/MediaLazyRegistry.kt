/*
 * Holds one Lazy per icon, each wrapping either a call to designSystemDrawable with a literal name
 * or a no-argument supplier object, inside a single Kotlin object. Loading the object assigns all
 * of these fields in declaration order and builds every supplier instance, but it runs none of the
 * wrapped work. A caller reaches the data only through mediaLazy.value. On that first read the
 * default synchronized lazy calls designSystemDrawable("users_alt") once and keeps the result for
 * all later reads. Nothing else is shared between the fields, so reading them needs no set order.
 */
package app.designsystem.icons

// Only [mediaLazy] is exposed; the other lazies are created and never read.
object MediaLazyRegistry {
    /**
     * Constructed eagerly when the object loads; the Lazy only postpones calling it, and the
     * nullable element type lets the supplier's result be null.
     */
    private val mediaLazy_1: Lazy<Any?> = lazy(TrashIcon())
    private val mediaLazy_2: Lazy<Any> = lazy { designSystemDrawable("trash_alt") }
    private val mediaLazy_3: Lazy<Any> = lazy { designSystemDrawable("trees") }
    private val mediaLazy_4: Lazy<Any> = lazy { designSystemDrawable("triangle") }
    /**
     * The trailing argument goes straight to the provider's constructor; the registry does nothing
     * else with it, and lazy just needs the instance to be callable with no arguments.
     */
    private val mediaLazy_5: Lazy<Any?> = lazy(app.sheet2.TrophyIconProvider(1))
    private val mediaLazy_6: Lazy<Any> = lazy { designSystemDrawable("trowel") }
    private val mediaLazy_7: Lazy<Any> = lazy { designSystemDrawable("truck") }
    private val mediaLazy_8: Lazy<Any> = lazy { designSystemDrawable("truck_loading") }
    private val mediaLazy_9: Lazy<Any> = lazy { designSystemDrawable("tumblr") }
    private val mediaLazy_10: Lazy<Any> = lazy { designSystemDrawable("tumblr_alt") }
    private val mediaLazy_11: Lazy<Any> = lazy { designSystemDrawable("tumblr_square") }
    private val mediaLazy_12: Lazy<Any> = lazy { designSystemDrawable("tv_retro") }
    private val mediaLazy_13: Lazy<Any> = lazy { designSystemDrawable("tv_retro_slash") }
    private val mediaLazy_14: Lazy<Any?> = lazy(TwitterIcon())
    /**
     * Providers from other packages are wired exactly like local ones, and their constructors run
     * during this object's initialization, not at first read.
     */
    private val mediaLazy_15: Lazy<Any?> = lazy(ui.lambdas.TwitterAltIcon(1))
    private val mediaLazy_16: Lazy<Any> = lazy { designSystemDrawable("umbrella") }
    private val mediaLazy_17: Lazy<Any> = lazy { designSystemDrawable("unamused") }
    private val mediaLazy_18: Lazy<Any> = lazy { designSystemDrawable("underline") }
    private val mediaLazy_19: Lazy<Any> = lazy { designSystemDrawable("university") }
    private val mediaLazy_20: Lazy<Any?> = lazy(app.sheet2.UnlockIconProvider(1))
    private val mediaLazy_21: Lazy<Any> = lazy { designSystemDrawable("unlock_alt") }
    private val mediaLazy_22: Lazy<Any> = lazy { designSystemDrawable("upload") }
    private val mediaLazy_23: Lazy<Any> = lazy { designSystemDrawable("upload_alt") }
    private val mediaLazy_24: Lazy<Any> = lazy { designSystemDrawable("usd_circle") }
    private val mediaLazy_25: Lazy<Any> = lazy { designSystemDrawable("usd_square") }
    private val mediaLazy_26: Lazy<Any> = lazy { designSystemDrawable("user") }
    private val mediaLazy_27: Lazy<Any> = lazy { designSystemDrawable("user_arrows") }
    private val mediaLazy_28: Lazy<Any> = lazy { designSystemDrawable("user_check") }
    private val mediaLazy_29: Lazy<Any> = lazy { designSystemDrawable("user_circle") }
    private val mediaLazy_30: Lazy<Any> = lazy { designSystemDrawable("user_exclamation") }
    private val mediaLazy_31: Lazy<Any> = lazy { designSystemDrawable("user_location") }
    private val mediaLazy_32: Lazy<Any> = lazy { designSystemDrawable("user_md") }
    private val mediaLazy_33: Lazy<Any> = lazy { designSystemDrawable("user_minus") }
    private val mediaLazy_34: Lazy<Any> = lazy { designSystemDrawable("user_nurse") }
    private val mediaLazy_35: Lazy<Any?> = lazy(app.sheet2.UserPlusIconProvider(1))
    private val mediaLazy_36: Lazy<Any> = lazy { designSystemDrawable("user_square") }
    private val mediaLazy_37: Lazy<Any> = lazy { designSystemDrawable("user_times") }
    @JvmField
    val mediaLazy: Lazy<Any> = lazy { designSystemDrawable("users_alt") }
    private val mediaLazy_39: Lazy<Any> = lazy { designSystemDrawable("utensils") }
    private val mediaLazy_40: Lazy<Any> = lazy { designSystemDrawable("utensils_alt") }
    private val mediaLazy_41: Lazy<Any> = lazy { designSystemDrawable("vector_square") }
    private val mediaLazy_42: Lazy<Any> = lazy { designSystemDrawable("vector_square_alt") }
    /**
     * An exception from an initializer is not cached: it propagates to the reader of value, the
     * Lazy remains uninitialized, and the next read tries again.
     */
    private val mediaLazy_43: Lazy<Any?> = lazy(VenusIconSupplier(0))
    private val mediaLazy_44: Lazy<Any?> = lazy(VerticalAlignBottomIconSupplier())
    private val mediaLazy_45: Lazy<Any?> = lazy(VerticalAlignCenterIconSupplier(0))
    private val mediaLazy_46: Lazy<Any?> = lazy(VerticalAlignTopIconSupplier(0))
    private val mediaLazy_47: Lazy<Any> = lazy { designSystemDrawable("vertical_distribute_bottom") }
    private val mediaLazy_48: Lazy<Any?> = lazy(VerticalDistributionCenterIconSupplier())
    private val mediaLazy_49: Lazy<Any?> = lazy(VerticalDistributionTopIconSupplier())
    private val mediaLazy_50: Lazy<Any?> = lazy(app.sheet2.VideoIconProvider(1))
    private val mediaLazy_51: Lazy<Any?> = lazy(VideoQuestionIconSupplier())
    /**
     * Under the default mode, threads racing on a first read take the Lazy's lock, so exactly one
     * runs the supplier and the rest receive its stored result.
     */
    private val mediaLazy_52: Lazy<Any?> = lazy(VideoSlashIcon())
    private val mediaLazy_53: Lazy<Any?> = lazy(VirusSlashIcon(0))
    private val mediaLazy_54: Lazy<Any?> = lazy(VisualStudioIcon(0))
    private val mediaLazy_55: Lazy<Any?> = lazy(VkIcon())
    private val mediaLazy_56: Lazy<Any?> = lazy(VkAltIcon(0))
    private val mediaLazy_57: Lazy<Any?> = lazy(VoicemailIcon(0))
    private val mediaLazy_58: Lazy<Any?> = lazy(ui.lambdas.VoicemailRectangleIcon(1))
    private val mediaLazy_59: Lazy<Any?> = lazy(ui.lambdas.VolleyballIcon(1))
    private val mediaLazy_60: Lazy<Any> = lazy { designSystemDrawable("volume") }
    private val mediaLazy_61: Lazy<Any> = lazy { designSystemDrawable("volume_down") }
    private val mediaLazy_62: Lazy<Any> = lazy { designSystemDrawable("volume_mute") }
    private val mediaLazy_63: Lazy<Any> = lazy { designSystemDrawable("volume_off") }
    private val mediaLazy_64: Lazy<Any> = lazy { designSystemDrawable("volume_up") }
    private val mediaLazy_65: Lazy<Any> = lazy { designSystemDrawable("vuejs") }
    private val mediaLazy_66: Lazy<Any> = lazy { designSystemDrawable("vuejs_alt") }
    private val mediaLazy_67: Lazy<Any> = lazy { designSystemDrawable("wall") }
    private val mediaLazy_68: Lazy<Any> = lazy { designSystemDrawable("wallet") }
    private val mediaLazy_69: Lazy<Any> = lazy { designSystemDrawable("watch") }
    private val mediaLazy_70: Lazy<Any> = lazy { designSystemDrawable("watch_alt") }
    private val mediaLazy_71: Lazy<Any> = lazy { designSystemDrawable("water") }
    private val mediaLazy_72: Lazy<Any> = lazy { designSystemDrawable("water_drop_slash") }
    private val mediaLazy_73: Lazy<Any> = lazy { designSystemDrawable("water_glass") }
    private val mediaLazy_74: Lazy<Any> = lazy { designSystemDrawable("web_grid") }
    private val mediaLazy_75: Lazy<Any> = lazy { designSystemDrawable("web_grid_alt") }
    private val mediaLazy_76: Lazy<Any?> = lazy(WebSectionIcon())
    private val mediaLazy_77: Lazy<Any> = lazy { designSystemDrawable("web_section_alt") }
    private val mediaLazy_78: Lazy<Any> = lazy { designSystemDrawable("webcam") }
    private val mediaLazy_79: Lazy<Any> = lazy { designSystemDrawable("weight") }
    /**
     * Same wiring across packages. Whatever the supplier returns is stored as is; lazy neither
     * checks nor converts it.
     */
    private val mediaLazy_80: Lazy<Any?> = lazy(signup.phone.WhatsappIcon(1))
    private val mediaLazy_81: Lazy<Any?> = lazy(WhatsappAltIcon())
    private val mediaLazy_82: Lazy<Any?> = lazy(WheelBarrowIcon())
    private val mediaLazy_83: Lazy<Any?> = lazy(WheelchairIcon())
    private val mediaLazy_84: Lazy<Any?> = lazy(WheelchairAltIcon())
    private val mediaLazy_85: Lazy<Any?> = lazy(WifiIcon())
    private val mediaLazy_86: Lazy<Any> = lazy { designSystemDrawable("wifi_router") }
    private val mediaLazy_87: Lazy<Any> = lazy { designSystemDrawable("wifi_slash") }
    private val mediaLazy_88: Lazy<Any> = lazy { designSystemDrawable("wind") }
    private val mediaLazy_89: Lazy<Any> = lazy { designSystemDrawable("wind_moon") }
    private val mediaLazy_90: Lazy<Any> = lazy { designSystemDrawable("wind_sun") }
    private val mediaLazy_91: Lazy<Any> = lazy { designSystemDrawable("window") }
    private val mediaLazy_92: Lazy<Any> = lazy { designSystemDrawable("window_grid") }
    private val mediaLazy_93: Lazy<Any> = lazy { designSystemDrawable("window_maximize") }
    private val mediaLazy_94: Lazy<Any> = lazy { designSystemDrawable("window_restore") }
    private val mediaLazy_95: Lazy<Any> = lazy { designSystemDrawable("window_section") }
    private val mediaLazy_96: Lazy<Any> = lazy { designSystemDrawable("windows") }
    private val mediaLazy_97: Lazy<Any> = lazy { designSystemDrawable("windsock") }
    private val mediaLazy_98: Lazy<Any> = lazy { designSystemDrawable("windy") }
    private val mediaLazy_99: Lazy<Any> = lazy { designSystemDrawable("wordpress") }
    /**
     * Each wrapper keeps a reference to its supplier or lambda until it is first read
     * successfully. Those that are never read keep it for as long as the object is loaded.
     */
    private val mediaLazy_100: Lazy<Any> = lazy { designSystemDrawable("wordpress_simple") }
}
