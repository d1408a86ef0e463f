package com.talrevio.plant_identification.network.models;

/**
 * The "originalimage" object of a page summary. Nothing reads its fields, so none are mapped.
 */
public class Originalimage {
}
