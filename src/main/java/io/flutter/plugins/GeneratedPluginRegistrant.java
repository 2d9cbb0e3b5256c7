/*
 * Hooks the QR code plugin up to an engine: a shim registry wraps the engine and gives the plugin
 * a registrar keyed by its class name, through which the plugin reaches the engine's messenger and
 * activity.
 */
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;

/**
 * Registers the plugins that the app's Flutter side depends on.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        ShimPluginRegistry shimPluginRegistry = new ShimPluginRegistry(flutterEngine);
        com.example.jtb_qrcode_sdk.JtbQrcodeSdkPlugin.registerWith(
                shimPluginRegistry.registrarFor("com.example.jtb_qrcode_sdk.JtbQrcodeSdkPlugin"));
    }
}
