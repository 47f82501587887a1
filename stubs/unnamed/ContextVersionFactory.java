// Stands in for firebase-common's LibraryVersionComponent.fromContext factory: the version is read from the Context when built.
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class ContextVersionFactory implements com.google.firebase.components.ComponentFactory<LibraryVersionInfo> {
    public final int kind;
    public final String name;
    public final VersionExtractor extractor;

    public ContextVersionFactory(int kind, String name, VersionExtractor extractor) {
        this.kind = kind;
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public LibraryVersionInfo create(ComponentContainer container) {
        return new LibraryVersion(name, extractor.extract(container.get(Context.class)));
    }
}
