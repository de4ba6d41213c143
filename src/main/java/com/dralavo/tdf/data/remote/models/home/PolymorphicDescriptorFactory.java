package com.dralavo.tdf.data.remote.models.home;

import gb.a_2;

import hb.j_2;
import hb.s_2;

import kotlinx.serialization.KSerializer;

import mb.b_2;

import wb.f_2;

// Builds the sealed-class serializer that maps each tile subtype to its serializer.
public final class PolymorphicDescriptorFactory extends j_2 implements a_2 {
   public static final PolymorphicDescriptorFactory INSTANCE = new PolymorphicDescriptorFactory();

   public PolymorphicDescriptorFactory() {
      super(0);
   }

   @Override
   public Object d() {
      // The two arrays pair by position: the i-th class uses the i-th serializer. Add or reorder
      // entries in both arrays together. Each call to d() builds a new instance.
      return new f_2("com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionTile", s_2.a(WsFendaRelSectionTile.class), new b_2[]{s_2.a(WsFendaRelSectionCardTile.class), s_2.a(WsFendaRelSectionImageTile.class), s_2.a(WsFendaRelSectionVideoTile.class), s_2.a(WsFendaRelSectionJerseyTile.class), s_2.a(WsFendaRelSectionLiveTile.class), s_2.a(WsFendaRelSectionPackTile.class), s_2.a(WsFendaRelSectionCountdownTile.class), s_2.a(WsFendaRelSectionTwitterTile.class), s_2.a(WsFendaRelDefaultTile.class)}, new KSerializer[]{WsFendaRelSectionCardTile.$serializer.INSTANCE, WsFendaRelSectionImageTile.$serializer.INSTANCE, WsFendaRelSectionVideoTile.$serializer.INSTANCE, WsFendaRelSectionJerseyTile.$serializer.INSTANCE, WsFendaRelSectionLiveTile.$serializer.INSTANCE, WsFendaRelSectionPackTile.$serializer.INSTANCE, WsFendaRelSectionCountdownTile.$serializer.INSTANCE, WsFendaRelSectionTwitterTile.$serializer.INSTANCE, WsFendaRelDefaultTile.$serializer.INSTANCE});
   }
}
