package com.dralavo.tdf.data.remote.models.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

// Builds the sealed-class serializer that maps each tile subtype to its serializer.
public final class PolymorphicDescriptorFactory extends Lambda implements Function0 {
   public static final PolymorphicDescriptorFactory INSTANCE = new PolymorphicDescriptorFactory();

   public PolymorphicDescriptorFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      // The two arrays pair by position: the i-th class uses the i-th serializer. Add or reorder
      // entries in both arrays together. Each call to invoke() builds a new instance.
      return new SealedClassSerializer("com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionTile", Reflection.getOrCreateKotlinClass(WsFendaRelSectionTile.class), new KClass[]{Reflection.getOrCreateKotlinClass(WsFendaRelSectionCardTile.class), Reflection.getOrCreateKotlinClass(WsFendaRelSectionImageTile.class), Reflection.getOrCreateKotlinClass(WsFendaRelSectionVideoTile.class), Reflection.getOrCreateKotlinClass(WsFendaRelSectionJerseyTile.class), Reflection.getOrCreateKotlinClass(WsFendaRelSectionLiveTile.class), Reflection.getOrCreateKotlinClass(WsFendaRelSectionPackTile.class), Reflection.getOrCreateKotlinClass(WsFendaRelSectionCountdownTile.class), Reflection.getOrCreateKotlinClass(WsFendaRelSectionTwitterTile.class), Reflection.getOrCreateKotlinClass(WsFendaRelDefaultTile.class)}, new KSerializer[]{WsFendaRelSectionCardTile.$serializer.INSTANCE, WsFendaRelSectionImageTile.$serializer.INSTANCE, WsFendaRelSectionVideoTile.$serializer.INSTANCE, WsFendaRelSectionJerseyTile.$serializer.INSTANCE, WsFendaRelSectionLiveTile.$serializer.INSTANCE, WsFendaRelSectionPackTile.$serializer.INSTANCE, WsFendaRelSectionCountdownTile.$serializer.INSTANCE, WsFendaRelSectionTwitterTile.$serializer.INSTANCE, WsFendaRelDefaultTile.$serializer.INSTANCE});
   }
}
