/*
 * Keeps a fixed table of Lazy fields, one per icon, each able to produce its value either from
 * designSystemDrawable with a literal name or from a no-argument supplier instance. When the
 * object is first loaded, all fields are assigned in order and every supplier is constructed, yet
 * no icon work runs at that point. Only netLazy is reachable from outside, and reading its value
 * triggers the one real computation. The standard synchronized lazy then caches that value and
 * returns it unchanged to every later caller, so no call order has to be kept.
 */
package app.designsystem.icons

// Only [netLazy] is exposed; the other lazies are created and never read.
object NetLazyRegistry {
    /**
     * The provider is instantiated during object initialization along with its constructor
     * argument; invoke is left for the first read, which the nullable Lazy<Any?> type allows to
     * yield null.
     */
    private val netLazy_1: Lazy<Any?> = lazy(app.ui.components.DiceIconProvider(1))
    private val netLazy_2: Lazy<Any> = lazy { designSystemDrawable("dice_three") }
    private val netLazy_3: Lazy<Any> = lazy { designSystemDrawable("dice_two") }
    private val netLazy_4: Lazy<Any> = lazy { designSystemDrawable("direction") }
    private val netLazy_5: Lazy<Any> = lazy { designSystemDrawable("directions") }
    private val netLazy_6: Lazy<Any> = lazy { designSystemDrawable("discord") }
    private val netLazy_7: Lazy<Any> = lazy { designSystemDrawable("dizzy_meh") }
    private val netLazy_8: Lazy<Any> = lazy { designSystemDrawable("dna") }
    private val netLazy_9: Lazy<Any?> = lazy(DockerIcon())
    private val netLazy_10: Lazy<Any> = lazy { designSystemDrawable("document_info") }
    private val netLazy_11: Lazy<Any> = lazy { designSystemDrawable("document_layout_center") }
    private val netLazy_12: Lazy<Any> = lazy { designSystemDrawable("document_layout_left") }
    private val netLazy_13: Lazy<Any?> = lazy(DocumentLayoutRightIconSupplier())
    private val netLazy_14: Lazy<Any?> = lazy(DollarAltIcon())
    /**
     * The lambda closes over nothing but its string, so the name passed to designSystemDrawable is
     * fixed, and the call is made at most once after it first succeeds.
     */
    private val netLazy_15: Lazy<Any> = lazy { designSystemDrawable("dollar_sign") }
    private val netLazy_16: Lazy<Any> = lazy { designSystemDrawable("dollar_sign_alt") }
    private val netLazy_17: Lazy<Any> = lazy { designSystemDrawable("download_alt") }
    private val netLazy_18: Lazy<Any> = lazy { designSystemDrawable("draggabledots") }
    private val netLazy_19: Lazy<Any> = lazy { designSystemDrawable("dribbble") }
    private val netLazy_20: Lazy<Any> = lazy { designSystemDrawable("drill") }
    private val netLazy_21: Lazy<Any?> = lazy(DropboxIcon())
    private val netLazy_22: Lazy<Any?> = lazy(DumbbellIcon())
    private val netLazy_23: Lazy<Any?> = lazy(EarIcon())
    private val netLazy_24: Lazy<Any?> = lazy(EditIcon())
    private val netLazy_25: Lazy<Any?> = lazy(EditAltIcon())
    /**
     * The literal is handed over exactly as written; the registry does no lookup or validation of
     * names itself.
     */
    private val netLazy_26: Lazy<Any> = lazy { designSystemDrawable("elipsis_double_v_alt") }
    private val netLazy_27: Lazy<Any?> = lazy(EllipsisHIcon())
    private val netLazy_28: Lazy<Any> = lazy { designSystemDrawable("ellipsis_v") }
    private val netLazy_29: Lazy<Any> = lazy { designSystemDrawable("emoji") }
    private val netLazy_30: Lazy<Any> = lazy { designSystemDrawable("english_to_chinese") }
    private val netLazy_31: Lazy<Any> = lazy { designSystemDrawable("enter") }
    private val netLazy_32: Lazy<Any> = lazy { designSystemDrawable("envelope") }
    private val netLazy_33: Lazy<Any> = lazy { designSystemDrawable("envelope_add") }
    private val netLazy_34: Lazy<Any> = lazy { designSystemDrawable("envelope_alt") }
    private val netLazy_35: Lazy<Any> = lazy { designSystemDrawable("envelope_block") }
    private val netLazy_36: Lazy<Any> = lazy { designSystemDrawable("envelope_bookmark") }
    private val netLazy_37: Lazy<Any> = lazy { designSystemDrawable("envelope_check") }
    private val netLazy_38: Lazy<Any> = lazy { designSystemDrawable("envelope_download") }
    private val netLazy_39: Lazy<Any> = lazy { designSystemDrawable("envelope_download_alt") }
    private val netLazy_40: Lazy<Any> = lazy { designSystemDrawable("envelope_edit") }
    private val netLazy_41: Lazy<Any> = lazy { designSystemDrawable("envelope_exclamation") }
    private val netLazy_42: Lazy<Any> = lazy { designSystemDrawable("envelope_heart") }
    private val netLazy_43: Lazy<Any> = lazy { designSystemDrawable("envelope_info") }
    private val netLazy_44: Lazy<Any> = lazy { designSystemDrawable("envelope_lock") }
    private val netLazy_45: Lazy<Any> = lazy { designSystemDrawable("envelope_minus") }
    /**
     * Suppliers from other packages plug in the same way, since lazy accepts any function of no
     * arguments.
     */
    private val netLazy_46: Lazy<Any?> = lazy(app.notification.EnvelopeIconProvider(1))
    private val netLazy_47: Lazy<Any?> = lazy(EnvelopeQuestionIconSupplier())
    private val netLazy_48: Lazy<Any?> = lazy(EnvelopeReceiveIconSupplier())
    private val netLazy_49: Lazy<Any?> = lazy(EnvelopeRedoIconSupplier())
    private val netLazy_50: Lazy<Any> = lazy { designSystemDrawable("envelope_search") }
    private val netLazy_51: Lazy<Any> = lazy { designSystemDrawable("envelope_send") }
    private val netLazy_52: Lazy<Any?> = lazy(EnvelopeShareIconSupplier())
    private val netLazy_53: Lazy<Any?> = lazy(EnvelopeShieldIconSupplier())
    private val netLazy_54: Lazy<Any?> = lazy(EnvelopeStarIconSupplier())
    private val netLazy_55: Lazy<Any?> = lazy(EnvelopeTimesIcon())
    private val netLazy_56: Lazy<Any?> = lazy(EnvelopeUploadIcon())
    private val netLazy_57: Lazy<Any?> = lazy(EnvelopeUploadAltIcon())
    private val netLazy_58: Lazy<Any?> = lazy(EnvelopesIcon())
    private val netLazy_59: Lazy<Any?> = lazy(EqualCircleIcon())
    private val netLazy_60: Lazy<Any> = lazy { designSystemDrawable("estate") }
    private val netLazy_61: Lazy<Any> = lazy { designSystemDrawable("euro") }
    private val netLazy_62: Lazy<Any> = lazy { designSystemDrawable("euro_circle") }
    private val netLazy_63: Lazy<Any> = lazy { designSystemDrawable("exchange") }
    private val netLazy_64: Lazy<Any> = lazy { designSystemDrawable("exchange_alt") }
    private val netLazy_65: Lazy<Any> = lazy { designSystemDrawable("exclamation") }
    @JvmField
    val netLazy: Lazy<Any> = lazy { designSystemDrawable("exclamation_circle") }
    private val netLazy_67: Lazy<Any> = lazy { designSystemDrawable("exclamation_octagon") }
    private val netLazy_68: Lazy<Any> = lazy { designSystemDrawable("exclamation_triangle") }
    /**
     * Casting to () -> Any makes lazy infer Lazy<Any>; because of JVM type erasure the cast is not
     * checked here, and the provider's result is not inspected when it is cached.
     */
    private val netLazy_69: Lazy<Any> = lazy(app.settings.ExcludeIconProvider(2) as () -> Any)
    private val netLazy_70: Lazy<Any> = lazy { designSystemDrawable("exit") }
    private val netLazy_71: Lazy<Any> = lazy { designSystemDrawable("expand_alt") }
    private val netLazy_72: Lazy<Any> = lazy { designSystemDrawable("expand_arrows") }
    private val netLazy_73: Lazy<Any> = lazy { designSystemDrawable("expand_arrows_alt") }
    private val netLazy_74: Lazy<Any> = lazy { designSystemDrawable("expand_from_corner") }
    private val netLazy_75: Lazy<Any> = lazy { designSystemDrawable("expand_left") }
    private val netLazy_76: Lazy<Any> = lazy { designSystemDrawable("expand_right") }
    private val netLazy_77: Lazy<Any> = lazy { designSystemDrawable("export") }
    private val netLazy_78: Lazy<Any> = lazy { designSystemDrawable("exposure_alt") }
    private val netLazy_79: Lazy<Any> = lazy { designSystemDrawable("exposure_increase") }
    private val netLazy_80: Lazy<Any> = lazy { designSystemDrawable("external_link_alt") }
    private val netLazy_81: Lazy<Any> = lazy { designSystemDrawable("eye") }
    private val netLazy_82: Lazy<Any> = lazy { designSystemDrawable("eye_slash") }
    private val netLazy_83: Lazy<Any> = lazy { designSystemDrawable("facebook") }
    private val netLazy_84: Lazy<Any> = lazy { designSystemDrawable("facebook_f") }
    private val netLazy_85: Lazy<Any> = lazy { designSystemDrawable("facebook_messenger") }
    private val netLazy_86: Lazy<Any> = lazy { designSystemDrawable("facebook_messenger_alt") }
    /**
     * If a supplier throws on first read, the caller gets the exception and the Lazy stays
     * uninitialized, so a later read calls the supplier again.
     */
    private val netLazy_87: Lazy<Any?> = lazy(FahrenheitIcon())
    private val netLazy_88: Lazy<Any?> = lazy(FastMailIcon())
    private val netLazy_89: Lazy<Any?> = lazy(FastMailAltIcon())
    private val netLazy_90: Lazy<Any?> = lazy(FavoriteIcon())
    private val netLazy_91: Lazy<Any?> = lazy(FeedbackIcon())
    private val netLazy_92: Lazy<Any> = lazy { designSystemDrawable("fidget_spinner") }
    private val netLazy_93: Lazy<Any> = lazy { designSystemDrawable("file") }
    private val netLazy_94: Lazy<Any> = lazy { designSystemDrawable("file_alt") }
    private val netLazy_95: Lazy<Any> = lazy { designSystemDrawable("file_blank") }
    private val netLazy_96: Lazy<Any> = lazy { designSystemDrawable("file_block_alt") }
    private val netLazy_97: Lazy<Any> = lazy { designSystemDrawable("file_bookmark_alt") }
    private val netLazy_98: Lazy<Any> = lazy { designSystemDrawable("file_check") }
    private val netLazy_99: Lazy<Any> = lazy { designSystemDrawable("file_check_alt") }
    /**
     * Concurrent first reads are serialized on the Lazy's lock in the default mode, so this
     * supplier runs once even under contention. Until then the wrapper holds the supplier
     * instance, and fields that are never read hold theirs while the object stays loaded.
     */
    private val netLazy_100: Lazy<Any?> = lazy(app.ui.text.VariantSelector(1))
}
