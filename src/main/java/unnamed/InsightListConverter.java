package unnamed;

import java.util.Iterator;

/**
 * Converts between InsightProto and Update in both directions. toInternal and toExternal mirror
 * each other field by field.
 */
class InsightListConverter extends ProtoConverter {

  @Override
  protected final Object toInternal(Object o) {
    InsightProto insightProto = (InsightProto) o;
    MessageBuilder builder = Update.DEFAULT_INSTANCE.newBuilder();
    // The id is copied only when presence bit 1 is set, so an unset id stays unset in the result.
    if ((insightProto.bitField & 1) != 0) {
      String str = insightProto.id;
      // copyOnWrite must come before each write to builder.instance, so the builder never changes
      // a message it has already handed out.
      builder.copyOnWrite();
      Update update = (Update) builder.instance;
      // A null id throws NullPointerException here, before any field of the result is written.
      str.getClass();
      update.bitField |= 1;
      update.id = str;
    }
    // Events go through the reverse direction of callKey in their original order. An empty list
    // adds nothing.
    Iterator it = insightProto.events.iterator();
    while (it.hasNext()) {
      Notification2 notification2 =
          (Notification2) SettingKeys.callKey.reverse().convert((EventProto) it.next());
      builder.copyOnWrite();
      Update update = (Update) builder.instance;
      notification2.getClass();
      ProtoList notificationList = update.notifications;
      // A list that isn't modifiable is replaced by a mutable copy before the first add.
      if (!notificationList.isModifiable()) {
        update.notifications = ListFactory.mutableCopy(notificationList);
      }
      update.notifications.add(notification2);
    }
    // payloadCase holds a single value, so at most one of the three payload branches runs. Any
    // other case leaves the payload unset.
    if (insightProto.payloadCase == 3
        && DelegatedUiDataServiceMethods.mapLevel(3)
            == 4) {
      int i = insightProto.payloadCase;
      CallInsightProto callInsightProto =
          i == 3
              ? (CallInsightProto) insightProto.payload
              : CallInsightProto.DEFAULT_INSTANCE;
      CompositeMessage compositeMessage =
          (CompositeMessage) SettingKeys.smsKey.reverse().convert(callInsightProto);
      builder.copyOnWrite();
      Update update = (Update) builder.instance;
      compositeMessage.getClass();
      update.payload = compositeMessage;
      update.payloadCase = 3;
    }
    if (insightProto.payloadCase == 4 && DelegatedUiDataServiceMethods.mapLevel(4) == 5) {
      int i2 = insightProto.payloadCase;
      ActionProto actionProto =
          i2 == 4 ? (ActionProto) insightProto.payload : ActionProto.DEFAULT_INSTANCE;
      Metadata metadata =
          (Metadata) SettingKeys.dataKey.reverse().convert(actionProto);
      builder.copyOnWrite();
      Update update = (Update) builder.instance;
      metadata.getClass();
      update.payload = metadata;
      update.payloadCase = 4;
    }
    // Case numbers differ between the types: SessionProto in InsightProto case 5 becomes Report in
    // Update case 6.
    if (insightProto.payloadCase == 5 && DelegatedUiDataServiceMethods.mapLevel(5) == 6) {
      int i3 = insightProto.payloadCase;
      SessionProto sessionProto =
          i3 == 5 ? (SessionProto) insightProto.payload : SessionProto.DEFAULT_INSTANCE;
      Report report =
          (Report) SettingKeys.wifiKey.reverse().convert(sessionProto);
      builder.copyOnWrite();
      Update update = (Update) builder.instance;
      report.getClass();
      update.payload = report;
      update.payloadCase = 6;
    }
    // Markers become pairs through locationKey, in order, with the same mutable-copy rule as the
    // events.
    Iterator markerIterator = insightProto.markers.iterator();
    while (markerIterator.hasNext()) {
      PairMessage pairMessage =
          (PairMessage) SettingKeys.locationKey.reverse().convert((MarkerProto) markerIterator.next());
      builder.copyOnWrite();
      Update update = (Update) builder.instance;
      pairMessage.getClass();
      ProtoList pairList = update.pairs;
      if (!pairList.isModifiable()) {
        update.pairs = ListFactory.mutableCopy(pairList);
      }
      update.pairs.add(pairMessage);
    }
    return (Update) builder.build();
  }

  /**
   * Inverse of toInternal. It uses the forward direction of each key converter.
   */
  @Override
  protected final Object toExternal(Object o) {
    Update update = (Update) o;
    MessageBuilder protoBuilder = InsightProto.DEFAULT_INSTANCE.newBuilder();
    if ((update.bitField & 1) != 0) {
      String str = update.id;
      protoBuilder.copyOnWrite();
      InsightProto insightProto = (InsightProto) protoBuilder.instance;
      str.getClass();
      insightProto.bitField |= 1;
      insightProto.id = str;
    }
    Iterator it = update.notifications.iterator();
    while (it.hasNext()) {
      EventProto eventProto =
          (EventProto) SettingKeys.callKey.convert((Notification2) it.next());
      protoBuilder.copyOnWrite();
      InsightProto insightProto = (InsightProto) protoBuilder.instance;
      eventProto.getClass();
      ProtoList eventList = insightProto.events;
      if (!eventList.isModifiable()) {
        insightProto.events = ListFactory.mutableCopy(eventList);
      }
      insightProto.events.add(eventProto);
    }
    if (update.payloadCase == 3
        && DelegatedUiDataServiceMethods.mapPriorityToLevel(3)
            == 4) {
      int i = update.payloadCase;
      CompositeMessage compositeMessage =
          i == 3 ? (CompositeMessage) update.payload : CompositeMessage.DEFAULT_INSTANCE;
      CallInsightProto callInsightProto =
          (CallInsightProto) SettingKeys.smsKey.convert(compositeMessage);
      protoBuilder.copyOnWrite();
      InsightProto insightProto = (InsightProto) protoBuilder.instance;
      callInsightProto.getClass();
      insightProto.payload = callInsightProto;
      insightProto.payloadCase = 3;
    }
    if (update.payloadCase == 4
        && DelegatedUiDataServiceMethods.mapPriorityToLevel(4) == 5) {
      int i2 = update.payloadCase;
      Metadata metadata =
          i2 == 4 ? (Metadata) update.payload : Metadata.DEFAULT_INSTANCE;
      ActionProto actionProto =
          (ActionProto) SettingKeys.dataKey.convert(metadata);
      protoBuilder.copyOnWrite();
      InsightProto insightProto = (InsightProto) protoBuilder.instance;
      actionProto.getClass();
      insightProto.payload = actionProto;
      insightProto.payloadCase = 4;
    }
    // Update case 6 maps back to InsightProto case 5, matching toInternal.
    if (update.payloadCase == 6
        && DelegatedUiDataServiceMethods.mapPriorityToLevel(6) == 7) {
      int i3 = update.payloadCase;
      Report report =
          i3 == 6 ? (Report) update.payload : Report.DEFAULT_INSTANCE;
      SessionProto sessionProto =
          (SessionProto) SettingKeys.wifiKey.convert(report);
      protoBuilder.copyOnWrite();
      InsightProto insightProto = (InsightProto) protoBuilder.instance;
      sessionProto.getClass();
      insightProto.payload = sessionProto;
      insightProto.payloadCase = 5;
    }
    Iterator pairIterator = update.pairs.iterator();
    while (pairIterator.hasNext()) {
      MarkerProto markerProto =
          (MarkerProto) SettingKeys.locationKey.convert((PairMessage) pairIterator.next());
      protoBuilder.copyOnWrite();
      InsightProto insightProto = (InsightProto) protoBuilder.instance;
      markerProto.getClass();
      ProtoList markerList = insightProto.markers;
      if (!markerList.isModifiable()) {
        insightProto.markers = ListFactory.mutableCopy(markerList);
      }
      insightProto.markers.add(markerProto);
    }
    return (InsightProto) protoBuilder.build();
  }

  public InsightListConverter() {
    super(0);
  }
}
