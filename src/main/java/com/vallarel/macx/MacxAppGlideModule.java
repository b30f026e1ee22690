package com.vallarel.macx;

import imageloader.ImageLoaderModule;

/**
 * This class is used for creating a custom image loading
 * library makeup
 *
 */

public class MacxAppGlideModule extends ImageLoaderModule {}
