/*
 * Plain int constants, each pairing a header line or a schedule mode with one id. A binding
 * refreshes a view only when the id it receives matches the one that view was bound to.
 */
package com.unipublic.vuelta;

/**
 * Data-binding property ids of the app. The values are the ones the bindings test in
 * onFieldChange (JalveNorBindingImpl, JalveNorItemBinding), so a model that notifies
 * BR.firstLine reaches the header view that the binding bound to that id. They are not in
 * alphabetical order, unlike a generated BR.
 */
public class BR {
  /**
   * 0 is data binding's id for all properties. The other ids must stay distinct from it and from
   * each other, or one notification would refresh two views.
   */
  public static final int _all = 0;

  /** item.distanceMode of the road-book header and rows. */
  public static final int visibilityFooter = 11;

  /** item.firstScheduleMode. */
  public static final int visibilityOne = 13;

  /** item.subtitle: the first header line. */
  public static final int firstLine = 14;

  /** item.fourthScheduleMode. */
  public static final int visibilityFour = 15;

  /** item.count: the fourth header line. */
  public static final int fourthLine = 16;

  /** item.secondScheduleMode. */
  public static final int visibilityTwo = 24;

  /** item.footer: the second header line. */
  public static final int secondLine = 25;

  /** item.title: the distance-column title. */
  public static final int title = 30;

  /** item.thirdScheduleMode. */
  public static final int visibilityThree = 32;

  /** item.extra: the third header line. */
  public static final int thirdLine = 33;

  /** item.toolbarTitle: the start and finish names shown in the toolbar. */
  public static final int dates = 35;
}
