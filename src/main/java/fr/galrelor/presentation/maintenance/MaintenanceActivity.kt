package fr.galrelor.presentation.maintenance

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.colors.AppDimens
import app.colors.ColorToken
import androidx.core.graphics.drawable.toBitmap
import app.ui.components.LinkText
import app.ui.components.ShadowedText
import fr.galrelor.R

class MaintenanceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Screen()
        }
    }

    @Composable
    fun Content() {
        // Fills the whole screen with the rose background, and the message group stays centred
        // inside the padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ColorToken.rose, shape = RectangleShape)
                .padding(AppDimens.padding),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(R.drawable.ic_maintenance), contentDescription = null)

                Column(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.padding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShadowedText(
                        text = stringResource(R.string.maintenance_message),
                        textAlign = TextAlign.Center

                    )
                    LinkText(
                        text = stringResource(R.string.contact_us),
                        textAlign = TextAlign.Center

                    )
                }
            }
        }
    }

    @Composable
    fun Screen() {
        // Logo is drawn after Content, so it sits on top of it in the top-left corner.
        Box(contentAlignment = Alignment.TopStart) {
            Content()
            Logo()
        }
    }

    @Composable
    fun Logo() {
        // Throws if the drawable cannot be resolved.
        val drawable: Drawable = getDrawable(R.drawable.darkmode_apptheme)!!
        // A BitmapDrawable already holds a bitmap. Any other drawable is converted with
        // toBitmap. The result is then force-unwrapped, so a null there throws while
        // composing.
        val bitmap: Bitmap? = if (drawable is BitmapDrawable) drawable.bitmap else drawable.toBitmap()
        Image(
            painter = BitmapPainter(bitmap!!.asImageBitmap()),
            contentDescription = null
        )
    }

    companion object
}
