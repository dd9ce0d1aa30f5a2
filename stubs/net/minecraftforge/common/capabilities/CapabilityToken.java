// Stand-in of Forge 47 for running the sylelio mod here; not the real class.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

/** Subclassed anonymously so that its type argument names the capability. */
public abstract class CapabilityToken<T> {
	String getType() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
	}
}
