/*
 * Subclasses FileProvider with no changes, giving a separate provider class that can be declared
 * on its own.
 */
package com.privinia.client.webcore.provider;

import androidx.core.content.FileProvider;

public class AgentWebFileProvider extends FileProvider {
}
