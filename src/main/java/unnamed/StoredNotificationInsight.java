package unnamed;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class StoredNotificationInsight {
    public final Long id;
    public final String notificationKey;
    public final Instant createdAt;
    public final InsightProto proto;
    public final int sourceAssociationId;

    public StoredNotificationInsight(Long l, String str, Instant instant, InsightProto insightProto, int i) {
        instant.getClass();
        this.id = l;
        this.notificationKey = str;
        this.createdAt = instant;
        this.proto = insightProto;
        this.sourceAssociationId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof StoredNotificationInsight)) {
            return false;
        }

        StoredNotificationInsight receiver = (StoredNotificationInsight) obj;
        if (!Intrinsics.areEqual(this.id, receiver.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.notificationKey, receiver.notificationKey)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.createdAt, receiver.createdAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.proto, receiver.proto)) {
            return false;
        }

        if (this.sourceAssociationId == receiver.sourceAssociationId) {
            return true;
        }

        return false;
    }

    public final int hashCode() {
        Long l = this.id;
        return ((((((((l == null ? 0 : l.hashCode()) * 31) + this.notificationKey.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.proto.hashCode()) * 31) + this.sourceAssociationId;
    }

    public final String toString() {
        return "StoredNotificationInsight(id=" + this.id + ", notificationKey=" + this.notificationKey + ", createdAt=" + this.createdAt + ", proto=" + this.proto + ", sourceAssociationId=" + this.sourceAssociationId + ")";
    }
}
