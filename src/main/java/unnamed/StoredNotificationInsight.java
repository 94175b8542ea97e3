/*
 * A value holder that pairs an InsightProto with an optional id, a notification key, a creation
 * instant and a source association id. All five fields are final. equals, hashCode and toString
 * are built from all five.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class StoredNotificationInsight {
    public final Long id;
    public final String notificationKey;
    public final Instant createdAt;
    public final InsightProto proto;
    public final int sourceAssociationId;

    public StoredNotificationInsight(Long id, String notificationKey, Instant createdAt, InsightProto proto, int sourceAssociationId) {
        // getClass throws NullPointerException on a null createdAt, so construction fails before
        // any field is assigned.
        createdAt.getClass();
        this.id = id;
        this.notificationKey = notificationKey;
        this.createdAt = createdAt;
        this.proto = proto;
        this.sourceAssociationId = sourceAssociationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof StoredNotificationInsight)) {
            return false;
        }

        StoredNotificationInsight other = (StoredNotificationInsight) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // instances with null ids can still match.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.notificationKey, other.notificationKey)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.proto, other.proto)) {
            return false;
        }

        // The int field is compared last, by value.
        if (this.sourceAssociationId == other.sourceAssociationId) {
            return true;
        }

        return false;
    }

    public final int hashCode() {
        Long id = this.id;
        // Fields are folded with a multiplier of 31, and a null id contributes 0. notificationKey
        // and proto are dereferenced directly, so a null in either throws here. Example: if id is
        // null, the three object hashes are 0 and sourceAssociationId is 7, the result is 7.
        return ((((((((id == null ? 0 : id.hashCode()) * 31) + this.notificationKey.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.proto.hashCode()) * 31) + this.sourceAssociationId;
    }

    public final String toString() {
        return "StoredNotificationInsight(id=" + this.id + ", notificationKey=" + this.notificationKey + ", createdAt=" + this.createdAt + ", proto=" + this.proto + ", sourceAssociationId=" + this.sourceAssociationId + ")";
    }
}
