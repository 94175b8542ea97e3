package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationsMonitorCollector implements SuspendingConsumer {
   final MagicCueNotificationsRepository repository;

   public NotificationsMonitorCollector(MagicCueNotificationsRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object accept(Object value, Continuation continuation) {
      InboundCompanionMessage inbound = (InboundCompanionMessage)value;
      int associationId = inbound.associationId;
      Envelope message = inbound.message;
      ((LoggerApi)MagicCueNotificationsRepository.logger.newEvent().withCallSite("com/google/android/apps/personalcontext/wsi/magiccue/MagicCueNotificationsRepositoryImpl", "monitorForever$<anonymous>", 107, "MagicCueNotificationsRepositoryImpl.kt")).log("Received companion message %s", message);
      int kind = message.kind;
      // Only INSIGHTS messages are handled. Every other kind completes at once with Unit.
      if(MessageTypeCase.forNumber(kind) != MessageTypeCase.INSIGHTS) {
         return UnitResult.UNIT;
      }

      // The payload is read as a Batch only when kind is 2. Otherwise the default batch instance
      // is used.
      Iterable entries = (kind == 2 ? (Batch)message.payload : Batch.DEFAULT_INSTANCE).entries;
      ArrayList insightUpdates = new ArrayList();
      // Keep only updates carrying at least one tag of case 4.
      for(Object entry : entries) {
         ProtoList tags = ((Update)entry).tags;
         if(tags.isEmpty()) {
            continue;
         }

         Iterator iterator = tags.iterator();
         while(iterator.hasNext()) {
            if(OneofCases.getCaseNumber(((Notification2)iterator.next()).kind) == 4) {
               // The break stops an update from being added more than once when several of its
               // tags match.
               insightUpdates.add(entry);
               break;
            }
         }
      }

      MagicCueNotificationsRepository repository = this.repository;
      Timestamp timestamp = message.extension;
      // A missing timestamp falls back to the default instance, so toInstant never receives null.
      if(timestamp == null) {
         timestamp = Timestamp.DEFAULT_INSTANCE;
      }

      return repository.supplyInsights(associationId, TimeUtils.toInstant(timestamp), insightUpdates, continuation);
   }
}
