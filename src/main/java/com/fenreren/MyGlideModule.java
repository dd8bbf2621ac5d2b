/*
 * Gives Glide an app module and stops it scanning the manifest for modules.
 */
package com.fenreren;

import com.bumptech.glide.module.AppGlideModule;

public class MyGlideModule extends AppGlideModule {

    // Disable manifest parsing.
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
