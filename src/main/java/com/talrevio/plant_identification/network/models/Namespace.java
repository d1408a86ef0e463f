package com.talrevio.plant_identification.network.models;

/**
 * The "namespace" object of a page summary. Nothing reads its fields, so none are mapped.
 */
public class Namespace {
}
