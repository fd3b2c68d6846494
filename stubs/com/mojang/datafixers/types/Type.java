// Stand-in for DataFixerUpper's com.mojang.datafixers.types.Type (a data-fixer type; the mod only passes null): a plain host stand-in for the kwiaty mod.
package com.mojang.datafixers.types;

public interface Type<A> {
}
