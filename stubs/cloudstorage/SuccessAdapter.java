// Stand-in for a success-listener adapter. Kind 2 hands a download's bytes to a BytesListener.
package cloudstorage;

import tasks.SuccessCallback;

public final class SuccessAdapter implements SuccessCallback {
    public final int kind;
    public final Object target;

    public SuccessAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 2:
                ((BytesListener) target).onBytes((byte[]) result);
                return;
        }
    }
}
