/*
 * Holds four strings behind getters only; Moshi's reflective adapter writes the private fields
 * directly, so no setters or constructor arguments are needed, and a missing JSON key leaves its
 * field null.
 */
package com.talrevio.plant_identification.database.entities;

/**
 * One article of the blogs list, read from the asset main_blogs_recycler.json. Written in Java so
 * that the plain Moshi the callers build (no Kotlin adapter factory) can read it by reflection.
 * type is the topic that the blogs tabs filter on.
 */
public class Blog {
  private String id;
  private String title;
  private String type;
  private String image;

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
    return type;
  }

  public String getImage() {
    return image;
  }
}
