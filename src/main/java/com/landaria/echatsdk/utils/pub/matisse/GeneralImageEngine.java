package com.landaria.echatsdk.utils.pub.matisse;

import com.landaria.echatsdk.utils.pub.imagebrowser.IBImageEngine;

/**
 * The picker's thumbnail loader: the same loader as the image browser.
 */
public class GeneralImageEngine extends IBImageEngine {
}
