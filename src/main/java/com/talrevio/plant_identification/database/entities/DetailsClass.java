/*
 * Holds only the list; details stays null when the JSON lacks a details key.
 */
package com.talrevio.plant_identification.database.entities;

import java.util.List;

/**
 * The root of the asset blogs_details.json: every article's full text, found by its id.
 */
public class DetailsClass {
  private List<Detail> details;

  public List<Detail> getDetails() {
    return details;
  }
}
