/*
 * Builds Firebase components that each add a LibraryVersionInfo entry to a set. One component
 * wraps a fixed name and version. The other requires a Context and gets its value through a
 * VersionExtractor.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.Component;

public class ComponentFactory {

    private ComponentFactory() {
    }

    public static Component createVersionComponent(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        return Component.intoSetBuilder(LibraryVersionInfo.class).factory(new ConstantComponentFactory(libraryVersion, 0)).build();
    }

    public static Component createContextComponent(String name, VersionExtractor ext) {
        return Component.intoSetBuilder(LibraryVersionInfo.class).add(ComponentDependency.required(Context.class)).factory(new ContextVersionFactory(11, name, ext)).build();
    }
}
