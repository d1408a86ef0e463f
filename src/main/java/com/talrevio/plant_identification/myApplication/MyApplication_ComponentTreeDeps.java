/*
 * Declares an empty final class with no declared fields, methods or constructors.
 */
package com.talrevio.plant_identification.myApplication;

public final class MyApplication_ComponentTreeDeps {
}
