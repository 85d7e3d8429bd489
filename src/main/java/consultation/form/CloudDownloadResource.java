package consultation.form;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * A zero-argument factory chosen by arg. With arg 0 it returns Unit; any other arg creates a new
 * DrawableResource for the cloud_download drawable.
 */
public final class CloudDownloadResource implements Function0 {
    public final int arg;

    public CloudDownloadResource(int arg) {
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                return Unit.INSTANCE;
            default:
                // The ResourceItem's empty qualifier set means this one XML file is used for every
                // device configuration.
                return new DrawableResource("drawable:cloud_download", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_download.xml")));
        }
    }
}
