/*
 * Builds a fixed set of Lazy wrappers, one per icon, whose initializers either pass a literal name
 * to designSystemDrawable or call a no-argument supplier object. The first time the object is
 * touched, every property initializer runs in textual order. That constructs each Lazy and each
 * supplier instance, but no initializer body runs yet. Work happens only when a caller reads
 * coreLazy.value: the standard synchronized lazy runs its initializer once, caches the result, and
 * hands the same object to every later reader. Callers need no particular order of calls.
 */
package app.designsystem.icons

// Only [coreLazy] is exposed; the other lazies are created and never read.
object CoreLazyRegistry {
    /**
     * The supplier instance is created here, during object initialization; only its invoke is
     * deferred until the first read of value. The Lazy<Any?> type means any reader would have to
     * accept a null result.
     */
    private val coreLazy_1: Lazy<Any?> = lazy(Plus0IconSupplier())
    private val coreLazy_2: Lazy<Any?> = lazy(TenPlusIcon())
    /**
     * The lambda captures only the string literal, so designSystemDrawable sees exactly this name,
     * and after one successful call its result is cached.
     */
    private val coreLazy_3: Lazy<Any> = lazy { designSystemDrawable("_12_plus") }
    private val coreLazy_4: Lazy<Any> = lazy { designSystemDrawable("_13_plus") }
    private val coreLazy_5: Lazy<Any> = lazy { designSystemDrawable("_16_plus") }
    private val coreLazy_6: Lazy<Any> = lazy { designSystemDrawable("_17_plus") }
    private val coreLazy_7: Lazy<Any?> = lazy(Plus18IconSupplier())
    private val coreLazy_8: Lazy<Any> = lazy { designSystemDrawable("_21_plus") }
    private val coreLazy_9: Lazy<Any> = lazy { designSystemDrawable("_3_plus") }
    private val coreLazy_10: Lazy<Any?> = lazy(Icon500pxIcon())
    /**
     * The cast only changes the static type so that lazy infers Lazy<Any>; function type
     * parameters are erased on the JVM, so nothing is checked when this line runs.
     */
    private val coreLazy_11: Lazy<Any> = lazy(app.family.FamilyPreviewIconFactory(1) as () -> Any)
    private val coreLazy_12: Lazy<Any> = lazy { designSystemDrawable("abacus") }
    private val coreLazy_13: Lazy<Any?> = lazy(AccessibleIconAltIcon())
    private val coreLazy_14: Lazy<Any> = lazy { designSystemDrawable("adjust") }
    private val coreLazy_15: Lazy<Any?> = lazy(AdjustAltIconSupplier())
    /**
     * Suppliers from other packages fit the same way: lazy only needs a function of no arguments,
     * and the constructor argument is passed through unchanged.
     */
    private val coreLazy_16: Lazy<Any?> = lazy(app.signup.DrawableResourceSupplier(1))
    private val coreLazy_17: Lazy<Any> = lazy { designSystemDrawable("adjust_half") }
    private val coreLazy_18: Lazy<Any> = lazy { designSystemDrawable("adobe") }
    private val coreLazy_19: Lazy<Any?> = lazy(AdobeAltIcon())
    private val coreLazy_20: Lazy<Any?> = lazy(AirplayIconSupplier())
    private val coreLazy_21: Lazy<Any?> = lazy(AlignIcon())
    private val coreLazy_22: Lazy<Any?> = lazy(AlignAltIcon())
    private val coreLazy_23: Lazy<Any?> = lazy(AlignCenterIcon())
    private val coreLazy_24: Lazy<Any?> = lazy(AlignCenterAltIcon())
    private val coreLazy_25: Lazy<Any?> = lazy(AlignCenterHIcon())
    private val coreLazy_26: Lazy<Any?> = lazy(AlignCenterJustifyIcon())
    private val coreLazy_27: Lazy<Any> = lazy { designSystemDrawable("align_center_v") }
    private val coreLazy_28: Lazy<Any> = lazy { designSystemDrawable("align_justify") }
    private val coreLazy_29: Lazy<Any> = lazy { designSystemDrawable("align_left") }
    private val coreLazy_30: Lazy<Any> = lazy { designSystemDrawable("align_left_justify") }
    private val coreLazy_31: Lazy<Any> = lazy { designSystemDrawable("align_letter_right") }
    /**
     * Same static-only cast as above for each provider in this group; each provider's invoke still
     * waits for the first read of its Lazy.
     */
    private val coreLazy_32: Lazy<Any> = lazy(app.family.AlignRightIconProvider(1) as () -> Any)
    private val coreLazy_33: Lazy<Any> = lazy(app.family.AlignRightJustifyIconProvider(1) as () -> Any)
    private val coreLazy_34: Lazy<Any> = lazy(app.family.AmazonIconProvider(1) as () -> Any)
    private val coreLazy_35: Lazy<Any> = lazy(app.family.AmbulanceIconProvider(1) as () -> Any)
    private val coreLazy_36: Lazy<Any> = lazy(app.family.AnalysisIconProvider(1) as () -> Any)
    private val coreLazy_37: Lazy<Any> = lazy(app.family.AnalyticsIconProvider(1) as () -> Any)
    private val coreLazy_38: Lazy<Any> = lazy { designSystemDrawable("anchor") }
    private val coreLazy_39: Lazy<Any> = lazy { designSystemDrawable("android") }
    private val coreLazy_40: Lazy<Any> = lazy { designSystemDrawable("android_alt") }
    private val coreLazy_41: Lazy<Any> = lazy { designSystemDrawable("android_phone_slash") }
    private val coreLazy_42: Lazy<Any> = lazy { designSystemDrawable("angle_double_down") }
    private val coreLazy_43: Lazy<Any> = lazy { designSystemDrawable("angle_double_left") }
    private val coreLazy_44: Lazy<Any> = lazy { designSystemDrawable("angle_double_right") }
    private val coreLazy_45: Lazy<Any> = lazy { designSystemDrawable("angle_double_up") }
    private val coreLazy_46: Lazy<Any> = lazy { designSystemDrawable("angle_down") }
    private val coreLazy_47: Lazy<Any?> = lazy(AngleLeftIcon())
    private val coreLazy_48: Lazy<Any?> = lazy(AngleLeftBIcon())
    private val coreLazy_49: Lazy<Any?> = lazy(AngleRightIcon())
    private val coreLazy_50: Lazy<Any?> = lazy(AngleRightBIcon())
    private val coreLazy_51: Lazy<Any> = lazy { designSystemDrawable("angle_up") }
    private val coreLazy_52: Lazy<Any> = lazy { designSystemDrawable("angry") }
    private val coreLazy_53: Lazy<Any> = lazy { designSystemDrawable("ankh") }
    /**
     * If an initializer throws, the exception reaches whoever read value and the Lazy stays
     * uninitialized, so the next read runs the initializer again instead of returning a cached
     * failure.
     */
    private val coreLazy_54: Lazy<Any> = lazy { designSystemDrawable("annoyed") }
    private val coreLazy_55: Lazy<Any> = lazy { designSystemDrawable("annoyed_alt") }
    private val coreLazy_56: Lazy<Any> = lazy { designSystemDrawable("apple") }
    private val coreLazy_57: Lazy<Any> = lazy { designSystemDrawable("apple_alt") }
    private val coreLazy_58: Lazy<Any> = lazy { designSystemDrawable("apps") }
    private val coreLazy_59: Lazy<Any> = lazy { designSystemDrawable("archive") }
    private val coreLazy_60: Lazy<Any> = lazy { designSystemDrawable("archive_alt") }
    private val coreLazy_61: Lazy<Any> = lazy { designSystemDrawable("archway") }
    private val coreLazy_62: Lazy<Any> = lazy { designSystemDrawable("arrow") }
    private val coreLazy_63: Lazy<Any?> = lazy(ArrowBreakIconSupplier())
    private val coreLazy_64: Lazy<Any?> = lazy(ArrowCircleDownIconSupplier())
    private val coreLazy_65: Lazy<Any> = lazy { designSystemDrawable("arrow_circle_left") }
    private val coreLazy_66: Lazy<Any?> = lazy(ArrowCircleRightIconSupplier())
    private val coreLazy_67: Lazy<Any?> = lazy(ArrowCircleUpIconSupplier(0))
    private val coreLazy_68: Lazy<Any?> = lazy(ArrowCompressHIconSupplier())
    private val coreLazy_69: Lazy<Any> = lazy { designSystemDrawable("arrow_down") }
    private val coreLazy_70: Lazy<Any?> = lazy(ArrowDownLeftIconSupplier(0))
    private val coreLazy_71: Lazy<Any?> = lazy(ArrowDownRightIcon(0))
    private val coreLazy_72: Lazy<Any?> = lazy(ArrowFromRightIcon())
    private val coreLazy_73: Lazy<Any?> = lazy(ArrowFromTopIcon())
    private val coreLazy_74: Lazy<Any?> = lazy(ArrowGrowthIcon())
    @JvmField
    val coreLazy: Lazy<Any> = lazy { designSystemDrawable("arrow_left") }
    /**
     * Its place among the private fields does not matter: they only hold unstarted wrappers, so
     * reading coreLazy starts none of them.
     */
    private val coreLazy_76: Lazy<Any> = lazy { designSystemDrawable("arrow_random") }
    private val coreLazy_77: Lazy<Any?> = lazy(ArrowResizeDiagonalIcon())
    private val coreLazy_78: Lazy<Any> = lazy { designSystemDrawable("arrow_right") }
    private val coreLazy_79: Lazy<Any?> = lazy(ArrowToBottomIcon())
    private val coreLazy_80: Lazy<Any> = lazy { designSystemDrawable("arrow_to_right") }
    private val coreLazy_81: Lazy<Any> = lazy { designSystemDrawable("arrow_up") }
    private val coreLazy_82: Lazy<Any> = lazy { designSystemDrawable("arrow_up_left") }
    private val coreLazy_83: Lazy<Any> = lazy { designSystemDrawable("arrow_up_right") }
    /**
     * Concurrent first reads of one Lazy are serialized by the default synchronized mode: one
     * thread runs the initializer, and the others wait and then get its cached value.
     */
    private val coreLazy_84: Lazy<Any> = lazy { designSystemDrawable("arrows_h") }
    private val coreLazy_85: Lazy<Any> = lazy { designSystemDrawable("arrows_h_alt") }
    private val coreLazy_86: Lazy<Any> = lazy { designSystemDrawable("arrows_left_down") }
    private val coreLazy_87: Lazy<Any> = lazy { designSystemDrawable("arrows_maximize") }
    private val coreLazy_88: Lazy<Any> = lazy { designSystemDrawable("arrows_merge") }
    private val coreLazy_89: Lazy<Any> = lazy { designSystemDrawable("arrows_resize") }
    private val coreLazy_90: Lazy<Any> = lazy { designSystemDrawable("arrows_resize_h") }
    private val coreLazy_91: Lazy<Any> = lazy { designSystemDrawable("arrows_resize_v") }
    private val coreLazy_92: Lazy<Any> = lazy { designSystemDrawable("arrows_right_down") }
    private val coreLazy_93: Lazy<Any> = lazy { designSystemDrawable("arrows_shrink_h") }
    private val coreLazy_94: Lazy<Any> = lazy { designSystemDrawable("arrows_shrink_v") }
    private val coreLazy_95: Lazy<Any?> = lazy(ArrowsUpRightIcon())
    private val coreLazy_96: Lazy<Any> = lazy { designSystemDrawable("arrows_v") }
    private val coreLazy_97: Lazy<Any> = lazy { designSystemDrawable("arrows_v_alt") }
    private val coreLazy_98: Lazy<Any> = lazy { designSystemDrawable("assistive_listening_systems") }
    private val coreLazy_99: Lazy<Any?> = lazy(AsteriskIcon())
    /**
     * A Lazy keeps its initializer, and with it the supplier instance, until the first successful
     * read; for fields that are never read, that reference lasts as long as the object.
     */
    private val coreLazy_100: Lazy<Any?> = lazy(app.sheet2.AtIconProvider(1))
}
