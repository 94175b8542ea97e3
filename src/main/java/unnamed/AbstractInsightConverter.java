/*
 * Copies an InsightProto into an Update (toInternal) and back (toExternal) in a fixed order: the
 * id under presence bit 1, the event list, at most one oneof payload, then the marker list. Every
 * element and payload is handed to a converter held on InsightConverter, reversed in toInternal
 * and forward in toExternal, so the nested mappings live in those converters. All writes go into
 * one builder started from the target's default instance, and build() runs once at the end. An
 * exception from a nested converter or a null check therefore yields no partial result.
 */
package unnamed;

import java.util.Iterator;

/**
 * Converts between InsightProto and Update in both directions. toInternal and toExternal mirror
 * each other field by field.
 */
class AbstractInsightConverter extends ProtoConverter {

  @Override
  protected final Object toInternal(Object domainObj) {
    InsightProto insightProto = (InsightProto) domainObj;
    // Fields that no branch below writes keep the values of Update.DEFAULT_INSTANCE.
    MessageBuilder builder = Update.DEFAULT_INSTANCE.newBuilder();
    // The id is copied only when presence bit 1 is set, so an unset id stays unset in the result.
    if ((insightProto.bitField & 1) != 0) {
      String id = insightProto.id;
      // ensureMutable must come before each write to builder.message, so the builder never changes
      // a message it has already handed out.
      builder.ensureMutable();
      Update update = (Update) builder.message;
      // A null id throws NullPointerException here, before any field of the result is written.
      id.getClass();
      update.bitField |= 1;
      update.id = id;
    }
    // Events go through the reverse direction of eventConverter in their original order. An empty list
    // adds nothing.
    Iterator eventIterator = insightProto.events.iterator();
    while (eventIterator.hasNext()) {
      Notification2 notification2 =
          (Notification2) InsightConverter.eventConverter.reverse().convert((EventProto) eventIterator.next());
      builder.ensureMutable();
      Update update = (Update) builder.message;
      // A null result from the event converter throws NullPointerException here, before it is
      // appended.
      notification2.getClass();
      ProtoList notificationList = update.notifications;
      // A list that isn't modifiable is replaced by a mutable copy before the first add.
      if (!notificationList.isModifiable()) {
        update.notifications = GeneratedMessageLite.mutableCopy(notificationList);
      }
      update.notifications.add(notification2);
    }
    // payloadCase holds a single value, so at most one of the three payload branches runs. Any
    // other case leaves the payload unset.
    if (insightProto.payloadCase == 3
        && DelegatedUiDataServiceMethods.insightCaseIndex(3)
            == 4) {
      // Inside this branch payloadCase is already 3, so the CallInsightProto.DEFAULT_INSTANCE
      // fallback is never taken. The same holds in the two branches that follow.
      int payloadCase = insightProto.payloadCase;
      // A payload under case 3 that is not a CallInsightProto throws ClassCastException at this
      // cast, before any conversion.
      CallInsightProto callInsightProto =
          payloadCase == 3
              ? (CallInsightProto) insightProto.payload
              : CallInsightProto.DEFAULT_INSTANCE;
      PayloadAMessage compositeMessage =
          (PayloadAMessage) InsightConverter.callInsightConverter.reverse().convert(callInsightProto);
      builder.ensureMutable();
      Update update = (Update) builder.message;
      compositeMessage.getClass();
      update.payload = compositeMessage;
      // payloadCase is written after payload. Cases 3 and 4 keep their numbers across the two
      // types.
      update.payloadCase = 3;
    }
    if (insightProto.payloadCase == 4 && DelegatedUiDataServiceMethods.insightCaseIndex(4) == 5) {
      int payloadCase = insightProto.payloadCase;
      ActionProto actionProto =
          payloadCase == 4 ? (ActionProto) insightProto.payload : ActionProto.DEFAULT_INSTANCE;
      Metadata metadata =
          (Metadata) InsightConverter.actionConverter.reverse().convert(actionProto);
      builder.ensureMutable();
      Update update = (Update) builder.message;
      metadata.getClass();
      update.payload = metadata;
      // Case 4 holds a Metadata on the Update side and an ActionProto on the InsightProto side.
      update.payloadCase = 4;
    }
    // Case numbers differ between the types: SessionProto in InsightProto case 5 becomes Report in
    // Update case 6.
    if (insightProto.payloadCase == 5 && DelegatedUiDataServiceMethods.insightCaseIndex(5) == 6) {
      int payloadCase = insightProto.payloadCase;
      SessionProto sessionProto =
          payloadCase == 5 ? (SessionProto) insightProto.payload : SessionProto.DEFAULT_INSTANCE;
      Report report =
          (Report) InsightConverter.sessionConverter.reverse().convert(sessionProto);
      builder.ensureMutable();
      Update update = (Update) builder.message;
      report.getClass();
      update.payload = report;
      update.payloadCase = 6;
    }
    // Markers become pairs through markerConverter, in order, with the same mutable-copy rule as the
    // events.
    Iterator markerIterator = insightProto.markers.iterator();
    while (markerIterator.hasNext()) {
      BooleanValueMessage pairMessage =
          (BooleanValueMessage) InsightConverter.markerConverter.reverse().convert((MarkerProto) markerIterator.next());
      builder.ensureMutable();
      Update update = (Update) builder.message;
      // A null pair from markerConverter throws here. Markers fill their own list, so coming after
      // the payload only affects which failure is reached first.
      pairMessage.getClass();
      ProtoList pairList = update.pairs;
      if (!pairList.isModifiable()) {
        update.pairs = GeneratedMessageLite.mutableCopy(pairList);
      }
      update.pairs.add(pairMessage);
    }
    return (Update) builder.build();
  }

  /**
   * Inverse of toInternal. It uses the forward direction of each key converter.
   */
  @Override
  protected final Object toExternal(Object modelObj) {
    // The Update is read in the same order as toInternal uses: id, notifications, payload, then
    // pairs.
    Update update = (Update) modelObj;
    MessageBuilder protoBuilder = InsightProto.DEFAULT_INSTANCE.newBuilder();
    if ((update.bitField & 1) != 0) {
      String id = update.id;
      protoBuilder.ensureMutable();
      InsightProto insightProto = (InsightProto) protoBuilder.message;
      // A present but null id throws NullPointerException before bit 1 is set.
      id.getClass();
      insightProto.bitField |= 1;
      insightProto.id = id;
    }
    Iterator notificationIterator = update.notifications.iterator();
    while (notificationIterator.hasNext()) {
      // Each notification goes back through the forward eventConverter, and list order is kept.
      EventProto eventProto =
          (EventProto) InsightConverter.eventConverter.convert((Notification2) notificationIterator.next());
      protoBuilder.ensureMutable();
      InsightProto insightProto = (InsightProto) protoBuilder.message;
      eventProto.getClass();
      ProtoList eventList = insightProto.events;
      if (!eventList.isModifiable()) {
        insightProto.events = GeneratedMessageLite.mutableCopy(eventList);
      }
      insightProto.events.add(eventProto);
    }
    // These guards call updateCaseIndex and expect 4, 5 and 7 for cases 3, 4 and 6. Each branch
    // runs only if both tests hold.
    if (update.payloadCase == 3
        && DelegatedUiDataServiceMethods.updateCaseIndex(3)
            == 4) {
      int payloadCase = update.payloadCase;
      PayloadAMessage compositeMessage =
          payloadCase == 3 ? (PayloadAMessage) update.payload : PayloadAMessage.DEFAULT_INSTANCE;
      CallInsightProto callInsightProto =
          (CallInsightProto) InsightConverter.callInsightConverter.convert(compositeMessage);
      protoBuilder.ensureMutable();
      InsightProto insightProto = (InsightProto) protoBuilder.message;
      // A null converted CallInsightProto throws here, before the payload and case are written.
      callInsightProto.getClass();
      insightProto.payload = callInsightProto;
      insightProto.payloadCase = 3;
    }
    if (update.payloadCase == 4
        && DelegatedUiDataServiceMethods.updateCaseIndex(4) == 5) {
      int payloadCase = update.payloadCase;
      Metadata metadata =
          payloadCase == 4 ? (Metadata) update.payload : Metadata.DEFAULT_INSTANCE;
      ActionProto actionProto =
          (ActionProto) InsightConverter.actionConverter.convert(metadata);
      protoBuilder.ensureMutable();
      InsightProto insightProto = (InsightProto) protoBuilder.message;
      actionProto.getClass();
      insightProto.payload = actionProto;
      insightProto.payloadCase = 4;
    }
    // Update case 6 maps back to InsightProto case 5, matching toInternal.
    if (update.payloadCase == 6
        && DelegatedUiDataServiceMethods.updateCaseIndex(6) == 7) {
      int payloadCase = update.payloadCase;
      Report report =
          payloadCase == 6 ? (Report) update.payload : Report.DEFAULT_INSTANCE;
      SessionProto sessionProto =
          (SessionProto) InsightConverter.sessionConverter.convert(report);
      protoBuilder.ensureMutable();
      InsightProto insightProto = (InsightProto) protoBuilder.message;
      sessionProto.getClass();
      insightProto.payload = sessionProto;
      insightProto.payloadCase = 5;
    }
    Iterator pairIterator = update.pairs.iterator();
    while (pairIterator.hasNext()) {
      MarkerProto markerProto =
          (MarkerProto) InsightConverter.markerConverter.convert((BooleanValueMessage) pairIterator.next());
      protoBuilder.ensureMutable();
      InsightProto insightProto = (InsightProto) protoBuilder.message;
      markerProto.getClass();
      ProtoList markerList = insightProto.markers;
      if (!markerList.isModifiable()) {
        insightProto.markers = GeneratedMessageLite.mutableCopy(markerList);
      }
      insightProto.markers.add(markerProto);
    }
    // Payload cases other than 3, 4 and 6 copy nothing, so the result's payloadCase stays at its
    // default.
    return (InsightProto) protoBuilder.build();
  }

  public AbstractInsightConverter() {
    super(0);
  }
}
