/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.talrevio.plant_identification;

public class DataBindingTriggerClass {
}
