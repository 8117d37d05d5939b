/*
 * Exposes one kept, public, mutable static int array holding three values.
 */
package com.privinia.core.holderx.atlas;

import androidx.annotation.Keep;

@Keep
public class HolderAtlasVersionIndex {
	@Keep
	public static final int VERSIONS[] = new int []{1, 3, 2};
}
