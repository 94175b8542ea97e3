/*
 * Collects inbound companion messages and forwards insight batches to the repository. It logs each
 * message, and a message of any type other than INSIGHTS ends at once with Unit. For insight
 * messages it keeps only the updates holding a notification of the wanted kind. It passes them to
 * supplyInsights with the association id and the message timestamp, and returns that call's
 * result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationsMonitorCollector implements FlowCollector {
   final MagicCueNotificationsRepository repository;

   public NotificationsMonitorCollector(MagicCueNotificationsRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The value must be an InboundCompanionMessage, or the cast throws ClassCastException.
      InboundCompanionMessage inbound = (InboundCompanionMessage)value;
      int associationId = inbound.associationId;
      Envelope message = inbound.message;
      MagicCueNotificationsRepository.logger.atInfo().withInjectedLogSite("com/google/android/apps/personalcontext/wsi/magiccue/MagicCueNotificationsRepositoryImpl", "monitorForever$<anonymous>", 107, "MagicCueNotificationsRepositoryImpl.kt").log("Received companion message %s", message);
      int kind = message.kind;
      if(MessageTypeCase.forNumber(kind) != MessageTypeCase.INSIGHTS) {
         return Unit.INSTANCE;
      }

      // The payload is read as a Batch only when kind is 2; otherwise the default Batch instance
      // supplies the entries.
      Iterable entries = (kind == 2 ? (Batch)message.payload : Batch.DEFAULT_INSTANCE).entries;
      ArrayList insightUpdates = new ArrayList();
      // Keep only updates carrying at least one notification whose kind has case index 4.
      for(Object entry : entries) {
         ProtoList notifications = ((Update)entry).notifications;
         if(notifications.isEmpty()) {
            continue;
         }

         Iterator iterator = notifications.iterator();
         while(iterator.hasNext()) {
            if(DelegatedUiDataServiceMethods.eventKindIndex(((Notification2)iterator.next()).kind) == 4) {
               // The break stops an update from being added more than once when several of its
               // notifications match.
               insightUpdates.add(entry);
               break;
            }
         }
      }

      // A missing timestamp falls back to the default message, so toInstant always receives a
      // non-null value.
      TimestampMessage timestamp = message.timestamp;
      if(timestamp == null) {
         timestamp = TimestampMessage.DEFAULT_INSTANCE;
      }

      // supplyInsights is called even when no update matched and insightUpdates is empty.
      return this.repository.supplyInsights(associationId, TimeConversions.toInstant(timestamp), insightUpdates, continuation);
   }
}
