/*
 * Creates a run of lazy drawable holders in one object and keeps a single one, Value, as a public
 * Lazy. The first time anything touches the object, its body runs once in source order: the first
 * init block, then Value's initializer expression, then the second init block. Each lazy(X()) call
 * constructs X right then and uses that instance as the Lazy's initializer. Each block form only
 * captures a call to designSystemDrawable with a name, to run on a later read. So Value's drawable
 * is built only on demand, while every constructor argument around it is built during object load.
 */
package app.designsystem.icons

import app.compose.actions.InboxIconProvider
import app.compose.actions.InfoIconProvider
import app.compose.actions.ItalicIconProvider
import app.compose.actions.LazyFactory
import app.compose.actions.TimeZoneRegexProvider
import app.consultation.state.HeartbeatIconProvider
import app.conversation2.AppointmentMadeSerializerFactory
import app.conversation2.EnumSerializerOrIcon
import app.conversation2.MessageSerializerFactory
import app.conversation2.SerializerAndIconProvider
import app.di3.CapitalizationSupplier
import app.di3.OtpSpecSupplier

/**
 * Object initialization runs once; if a constructor below throws, the whole initialization fails,
 * and on the JVM later references to LazyRegistry fail too rather than retrying.
 */
object LazyRegistry {
    // The lazy holders are created in this order; only Value is kept.
    init {
        // Block form: only the closure is allocated here, and designSystemDrawable would run only
        // inside a synchronized first read of this Lazy.
        lazy { designSystemDrawable("grip_horizontal_line") }
        lazy { designSystemDrawable("hard_hat") }
        // Constructor form: HddIcon() runs now, during object init, and the instance becomes the
        // initializer, so its type must be a function taking no arguments.
        lazy(HddIcon())
        lazy { designSystemDrawable("head_side") }
        lazy { designSystemDrawable("head_side_cough") }
        lazy(HeadSideMaskIcon())
        lazy { designSystemDrawable("headphone_slash") }
        lazy { designSystemDrawable("headphones") }
        // Classes from other packages are constructed here as well, so their construction cost and
        // any failures become part of this object's init.
        lazy(OtpSpecSupplier(1))
        lazy(HeartIcon())
        lazy(HeartAltIconSupplier())
        lazy { designSystemDrawable("heart_break") }
        lazy(CapitalizationSupplier(1))
        lazy { designSystemDrawable("heart_rate") }
        lazy { designSystemDrawable("heart_sign") }
        lazy(HeartbeatIconProvider(1))
        lazy { designSystemDrawable("hindi_to_chinese") }
        lazy(HipchatIconSupplier())
        lazy(HistoryIcon())
        lazy { designSystemDrawable("history_alt") }
        lazy { designSystemDrawable("home") }
        lazy(HomeAltIconSupplier())
        lazy(HorizontalAlignCenterIconSupplier())
        lazy(HorizontalAlignLeftIconSupplier())
        lazy { designSystemDrawable("horizontal_align_right") }
        lazy(HorizontalDistributionCenterIconSupplier())
        lazy(HorizontalDistributionLeftIconSupplier())
        lazy(HorizontalDistributionRightIconSupplier())
        lazy(HospitalIcon())
        lazy(HospitalSquareSignIcon())
        lazy(HospitalSymbolIcon())
        lazy(HourglassIcon())
        lazy(HouseUserIcon())
        lazy { designSystemDrawable("html3") }
        lazy { designSystemDrawable("html3_alt") }
        lazy { designSystemDrawable("html5") }
        lazy(Html5AltIcon())
        lazy { designSystemDrawable("hunting") }
        lazy { designSystemDrawable("icons") }
    }

    /**
     * Callers must read Value.value. The first read builds the drawable under the default synchronized
     * mode and caches the result. If it throws, nothing is cached and the next read retries.
     */
    val Value = lazy { designSystemDrawable("illustration") }

    /**
     * Runs after Value is assigned, so a throw here still aborts object initialization even though
     * Value's Lazy was already created.
     */
    init {
        // A separate Lazy from Value despite the same name; each Lazy caches on its own, so this
        // holder shares no cached drawable with Value.
        lazy { designSystemDrawable("illustration") }
        lazy { designSystemDrawable("image") }
        lazy { designSystemDrawable("image_alt_slash") }
        lazy { designSystemDrawable("image_block") }
        lazy { designSystemDrawable("image_broken") }
        lazy { designSystemDrawable("image_check") }
        lazy { designSystemDrawable("image_download") }
        lazy { designSystemDrawable("image_edit") }
        lazy { designSystemDrawable("image_lock") }
        lazy { designSystemDrawable("image_minus") }
        lazy { designSystemDrawable("image_plus") }
        lazy { designSystemDrawable("image_question") }
        lazy { designSystemDrawable("image_redo") }
        lazy { designSystemDrawable("image_resize_landscape") }
        lazy { designSystemDrawable("image_resize_square") }
        lazy(ImageSearchIcon())
        lazy(ImageShareIcon())
        lazy { designSystemDrawable("image_shield") }
        lazy(ImageSlashIcon())
        lazy(ImageTimesIcon())
        lazy(ImageUploadIcon())
        lazy { designSystemDrawable("image_v") }
        lazy { designSystemDrawable("images") }
        lazy { designSystemDrawable("import") }
        lazy { designSystemDrawable("inbox") }
        // These numbered constructors run in the listed order; a throw from one stops every
        // statement after it in this block.
        lazy(InfoIconProvider(1))
        lazy(InboxIconProvider(1))
        lazy { designSystemDrawable("info_circle") }
        lazy { designSystemDrawable("instagram") }
        lazy { designSystemDrawable("instagram_alt") }
        lazy(SerializerAndIconProvider(1))
        lazy { designSystemDrawable("intercom_alt") }
        lazy { designSystemDrawable("invoice") }
        lazy(ItalicIconProvider(1))
        lazy { designSystemDrawable("jackhammer") }
        lazy { designSystemDrawable("java_script") }
        lazy { designSystemDrawable("kayak") }
        lazy(EnumSerializerOrIcon(2))
        lazy(MessageSerializerFactory(1))
        lazy { designSystemDrawable("keyboard") }
        lazy(LazyFactory(2))
        lazy(AppointmentMadeSerializerFactory(1))
        lazy(TimeZoneRegexProvider(2))
        lazy { designSystemDrawable("keyhole_circle") }
        lazy { designSystemDrawable("keyhole_square") }
        lazy { designSystemDrawable("keyhole_square_full") }
        lazy { designSystemDrawable("kid") }
        lazy { designSystemDrawable("label") }
        lazy { designSystemDrawable("label_alt") }
        lazy(LampIconSupplier())
        lazy { designSystemDrawable("language") }
        lazy(LaptopIconSupplier())
        lazy(LaptopCloudIconSupplier())
        lazy(LaptopConnectionIconSupplier())
        lazy(LaughingIconSupplier())
        lazy(LayerGroupIconSupplier())
        lazy(LayerGroupSlashIcon())
        lazy(LayersIcon())
        lazy(LayersAltIcon())
        // Last constructor run during object init; once it returns, LazyRegistry is fully
        // initialized and Value can be read.
        lazy(LayersSlashIcon())
    }
}
