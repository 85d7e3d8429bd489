/*
 * Holds one public Lazy, checkmark, among many lazy holders that are created while the object
 * initializes. On the first access to the object, the first init block runs, then checkmark is
 * assigned, then the second init block runs, strictly in that order. Each lazy(X(...)) line
 * constructs X at that moment and passes it as the initializer. Each block line only captures a
 * designSystemDrawable call with a name. Reading checkmark.value later invokes its
 * CheckIconSupplier instance and caches the result.
 */
package app.designsystem.icons

import app.network.MultiSupplier
import app.network.ServiceErrorsSupplier
import app.terms.consent.CircleLayerResource
import app.ui.components.ChannelAddIconProvider
import app.ui.components.ClockIconProvider
import app.ui.components.CloudSlashIconProvider

/**
 * Referencing checkmark first constructs every argument in both init blocks, in source order,
 * once.
 */
object SecondLazyRegistry {
  // The lazy holders are created in this order; only checkmark is kept.
  init {
    // Block form: creating this Lazy allocates only a closure; the drawable lookup would happen on
    // a first read, under the default synchronized mode.
    lazy { designSystemDrawable("car_wash") }
    lazy(CardAtmIconSupplier())
    lazy(CaretRightIcon(0))
    lazy { designSystemDrawable("cell") }
    lazy(CelsiusIcon())
    lazy { designSystemDrawable("channel") }
    // Classes from other packages, such as this provider, are also constructed during this
    // object's init, so their side effects happen whenever SecondLazyRegistry is first touched.
    lazy(ChannelAddIconProvider(1))
    lazy(ChartIconSupplier())
    lazy { designSystemDrawable("chart_bar") }
    lazy { designSystemDrawable("chart_bar_alt") }
    lazy(ChartDownIcon())
    lazy { designSystemDrawable("chart_growth") }
    lazy { designSystemDrawable("chart_growth_alt") }
    lazy { designSystemDrawable("chart_line") }
    lazy { designSystemDrawable("chart_pie") }
    lazy { designSystemDrawable("chart_pie_alt") }
    lazy(ChatIcon())
    lazy { designSystemDrawable("chat_bubble_user") }
    lazy { designSystemDrawable("chat_info") }
  }

  /**
   * The first checkmark.value builds the check drawable once under synchronization. An exception
   * leaves it uninitialized, so the next read retries.
   */
  val checkmark = lazy(CheckIconSupplier())

  /**
   * Starts after checkmark is assigned; a throw anywhere below still fails the object's
   * initialization, so checkmark cannot be read even though its Lazy exists.
   */
  init {
    // Unlike checkmark, this Lazy is assigned to nothing, so after this statement nothing in this
    // object refers to the supplier built here.
    lazy(CheckCircleIconSupplier())

    lazy(CheckSquareIconSupplier())

    lazy(CircleIconSupplier())

    lazy(CircleLayerResource(1))

    lazy(CircuitIconSupplier(0))

    lazy(ClapperBoardIcon())

    lazy(ClinicMedicalIcon())

    lazy(ClipboardIcon())

    lazy(ClipboardAltIcon())

    // Fully qualified rather than imported, so it resolves to
    // app.ui.components.ResourceIconProvider whatever same-named class this package may hold.
    lazy(app.ui.components.ResourceIconProvider(1))

    lazy { designSystemDrawable("clipboard_notes") }

    lazy { designSystemDrawable("clock") }

    lazy { designSystemDrawable("clock_eight") }

    lazy { designSystemDrawable("clock_five") }

    lazy { designSystemDrawable("clock_nine") }

    lazy { designSystemDrawable("clock_seven") }

    lazy(ClockIconProvider(1))

    lazy { designSystemDrawable("clock_three") }

    lazy { designSystemDrawable("clock_two") }

    lazy { designSystemDrawable("closed_captioning") }

    lazy { designSystemDrawable("closed_captioning_slash") }

    lazy { designSystemDrawable("cloud") }

    lazy { designSystemDrawable("cloud_block") }

    lazy { designSystemDrawable("cloud_bookmark") }

    lazy { designSystemDrawable("cloud_check") }

    lazy { designSystemDrawable("cloud_computing") }

    lazy { designSystemDrawable("cloud_data_connection") }

    lazy { designSystemDrawable("cloud_database_tree") }

    lazy { designSystemDrawable("cloud_download") }

    lazy(CloudDrizzleIcon())

    lazy(CloudExclamationIcon())

    lazy { designSystemDrawable("cloud_hail") }

    lazy { designSystemDrawable("cloud_heart") }

    lazy(CloudInfoIcon(0))

    lazy(CloudLockIcon(0))

    // Both classes come from app.network; constructing them here ties this object's init to
    // whatever their constructors do.
    lazy(MultiSupplier(1))

    lazy(ServiceErrorsSupplier(1))

    lazy { designSystemDrawable("cloud_moon_hail") }

    lazy { designSystemDrawable("cloud_moon_meatball") }

    lazy { designSystemDrawable("cloud_moon_rain") }

    lazy { designSystemDrawable("cloud_moon_showers") }

    lazy { designSystemDrawable("cloud_moon_tear") }

    lazy { designSystemDrawable("cloud_question") }

    lazy { designSystemDrawable("cloud_rain") }

    lazy { designSystemDrawable("cloud_rain_sun") }

    lazy { designSystemDrawable("cloud_redo") }

    lazy { designSystemDrawable("cloud_share") }

    lazy { designSystemDrawable("cloud_shield") }

    lazy { designSystemDrawable("cloud_showers") }

    lazy { designSystemDrawable("cloud_showers_alt") }

    lazy(CloudSlashIconProvider(1))

    lazy { designSystemDrawable("cloud_sun") }

    lazy { designSystemDrawable("cloud_sun_hail") }

    lazy { designSystemDrawable("cloud_sun_meatball") }

    lazy { designSystemDrawable("cloud_sun_rain") }

    lazy { designSystemDrawable("cloud_sun_rain_alt") }

    lazy(CloudSunTearIconSupplier(0))

    lazy(CloudTimesIconSupplier(0))

    lazy(CloudUnlockIconSupplier())

    lazy(CloudUploadIconSupplier())

    lazy(CloudWifiIconSupplier())

    lazy(CloudWindIconSupplier())

    lazy(CloudsIcon(0))

    lazy(ClubIcon())

    lazy(CodeBranchIcon())

    lazy(CoffeeIcon())

    lazy(CogIcon())

    lazy { designSystemDrawable("coins") }

    lazy { designSystemDrawable("columns") }

    lazy { designSystemDrawable("comment") }

    lazy { designSystemDrawable("comment_add") }

    lazy { designSystemDrawable("comment_alt") }

    lazy { designSystemDrawable("comment_alt_block") }

    lazy { designSystemDrawable("comment_alt_chart_lines") }

    lazy { designSystemDrawable("comment_alt_check") }

    lazy { designSystemDrawable("comment_alt_dots") }

    lazy { designSystemDrawable("comment_alt_download") }

    lazy { designSystemDrawable("comment_alt_edit") }

    lazy { designSystemDrawable("comment_alt_exclamation") }

    // Final statement of init; once it returns the object is initialized, and later references,
    // checkmark included, skip everything above.
    lazy { designSystemDrawable("comment_alt_heart") }
  }
}
