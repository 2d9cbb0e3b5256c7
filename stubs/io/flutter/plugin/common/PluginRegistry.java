// Stand-in for Flutter's plugin registry: only the registrar that old-style plugins get.
package io.flutter.plugin.common;

import android.app.Activity;

public interface PluginRegistry {
    interface Registrar {
        BinaryMessenger messenger();

        Activity activity();
    }
}
