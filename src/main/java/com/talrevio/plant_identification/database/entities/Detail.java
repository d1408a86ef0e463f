/*
 * Carries fifteen strings behind getters only; the reflective reader writes the private fields
 * directly, and any key missing from the JSON leaves its field null.
 */
package com.talrevio.plant_identification.database.entities;

/**
 * The full text of one article: its id (the Blog id), heading, date, author, first paragraph and
 * image, then three sub-sections of title, paragraph and image each. Written in Java so that the
 * plain Moshi the caller builds can read it by reflection.
 */
public class Detail {
  private String id;
  private String title;
  /**
   * Kept as text exactly as the JSON gives it; nothing here parses it into a date.
   */
  private String date;
  private String author;
  private String para;
  private String image;
  /**
   * The numeric suffix ties a title, para and image to one section, so a caller showing section
   * two reads getTitle2, getPara2 and getImage2 together.
   */
  private String title1;
  private String para1;
  private String image1;
  private String title2;
  private String para2;
  private String image2;
  private String title3;
  private String para3;
  private String image3;

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getDate() {
    return date;
  }

  public String getAuthor() {
    return author;
  }

  public String getPara() {
    return para;
  }

  public String getImage() {
    return image;
  }

  public String getTitle1() {
    return title1;
  }

  public String getPara1() {
    return para1;
  }

  public String getImage1() {
    return image1;
  }

  public String getTitle2() {
    return title2;
  }

  public String getPara2() {
    return para2;
  }

  public String getImage2() {
    return image2;
  }

  public String getTitle3() {
    return title3;
  }

  public String getPara3() {
    return para3;
  }

  public String getImage3() {
    return image3;
  }
}
