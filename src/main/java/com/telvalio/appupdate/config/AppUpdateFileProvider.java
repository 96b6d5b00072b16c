/*
 * Subclasses FileProvider under its own class name without changing any of its behaviour.
 */
package com.telvalio.appupdate.config;

import androidx.core.content.FileProvider;

public class AppUpdateFileProvider extends FileProvider {

}
