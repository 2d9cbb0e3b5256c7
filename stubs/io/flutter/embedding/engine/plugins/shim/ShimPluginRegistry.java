// Stand-in for the Flutter embedding's registry of old-style plugins: registrars for an engine.
package io.flutter.embedding.engine.plugins.shim;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

public class ShimPluginRegistry {
    private final FlutterEngine flutterEngine;

    public ShimPluginRegistry(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
    }

    /**
     * The key is ignored here; Flutter's shim registry throws when the same key is registered
     * twice.
     */
    public PluginRegistry.Registrar registrarFor(String pluginKey) {
        return new PluginRegistry.Registrar() {
            @Override
            public BinaryMessenger messenger() {
                return flutterEngine.getDartExecutor().getBinaryMessenger();
            }

            @Override
            public Activity activity() {
                return flutterEngine.getActivity();
            }
        };
    }
}
