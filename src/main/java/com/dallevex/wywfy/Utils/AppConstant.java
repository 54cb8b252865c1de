/*
 * Defines cache directory paths under the public Downloads directory; each ends with a separator
 * so a file name can be appended directly.
 */
package com.dallevex.wywfy.Utils;

import android.os.Environment;

import com.ralvidex.basemodule.utils.DownloadUtils;

import java.io.File;

public class AppConstant {

    public static final String CACHE_DIR_BASE = DownloadUtils.getExternalStorageDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "PrintCache" + File.separator;
    public static final String CACHE_DIR_SCAN = CACHE_DIR_BASE + "Scan" + File.separator;


}
