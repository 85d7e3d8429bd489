package app.designsystem.icons;

import resources.DrawableResource;
import resources.ResourcePath;
import app.collections.ResourceReader;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Each call returns a new DrawableResource. The id after "drawable:" and the XML file name must
 * match.
 */
public final class DockerIcon implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DrawableResource("drawable:docker", ResourceReader.of(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/docker.xml")));
    }
}
