package com.vallarel.macx;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * This class is used for creating a custom image loading
 * library makeup
 *
 */

@GlideModule
public class MacxAppGlideModule extends AppGlideModule {}
