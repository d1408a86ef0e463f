/*
 * Holds only the list; blogs stays null when the JSON lacks a blogs key.
 */
package com.talrevio.plant_identification.database.entities;

import java.util.List;

/**
 * The root of the asset main_blogs_recycler.json. Moshi fills blogs with an ArrayList.
 */
public class BlogsClass {
  private List<Blog> blogs;

  public List<Blog> getBlogs() {
    return blogs;
  }
}
