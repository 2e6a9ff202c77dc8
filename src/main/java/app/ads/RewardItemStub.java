/*
 * Serves a fixed reward type and amount over Binder under the given interface descriptor.
 * dispatchTransaction answers code 1 with the type and code 2 with the amount, each preceded by
 * writeNoException, and returns false for any other code. equals counts two stubs as equal when
 * their types, compared null-safely, and their amounts both match.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.common.internal.Objects;

public final class RewardItemStub extends BinderStub implements RewardItem {
    public final int amount;
    public final String type;

    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Stays false for unknown codes, so the transaction is reported as not handled.
        boolean handled = false;
        if (code == 1) {
            String type = this.type;
            reply.writeNoException();
            reply.writeString(type);
            handled = true;
        } else if (code == 2) {
            int amount = this.amount;
            reply.writeNoException();
            reply.writeInt(amount);
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof RewardItemStub)) {
            RewardItemStub rewardItemStub = (RewardItemStub) obj;
            if (Objects.equal(this.type, rewardItemStub.type) && Objects.equal(Integer.valueOf(this.amount), Integer.valueOf(rewardItemStub.amount))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }
}
