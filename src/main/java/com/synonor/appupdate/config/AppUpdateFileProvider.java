/*
 * Subclasses the androidx FileProvider with no changes, so it behaves exactly like it.
 */
package com.synonor.appupdate.config;

import androidx.core.content.FileProvider;

public class AppUpdateFileProvider extends FileProvider {
}
