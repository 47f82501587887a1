/*
 * Maps a state object to a copy that carries the message of one stored throwable, packaged as a
 * Function1 so it can be passed to code that applies state transformations. The constructor fixes
 * both the throwable and a case number. Each invoke call switches on that number to choose the
 * state class to cast to and the arguments for that class's static copy$default. Cases 0, 4, 10
 * and the default branch use fixed fallback text when the message is null, while the other cases
 * pass the message on as given or through String.valueOf.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.core.domain.model.PaymentMandateActiveOrInitException;

/**
 * Copies a state with the error message taken from the given throwable; caseId selects
 * which state type and which fields are updated.
 */
public final class ErrorStateUpdate implements Function1 {
    /**
     * Set once per instance. Values 0 to 10 each have their own branch, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int caseId;
    /**
     * Every branch calls getMessage on this, so a null throwable makes any invoke call throw
     * NullPointerException.
     */
    public final Throwable error;

    /**
     * The throwable comes first and the case number second, which is the reverse of the field
     * order.
     */
    public ErrorStateUpdate(Throwable error, int caseId) {
        this.caseId = caseId;
        this.error = error;
    }

    /**
     * obj must be an instance of the state class that the current caseId casts to, or the cast
     * throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        Throwable error = this.error;
        switch (caseId) {
            case 0:
                UserState2 userState2 = (UserState2) obj;
                String message = error.getMessage();
                // A null message becomes "Failed to fetch user state". The closing int is passed
                // to copy$default unchanged.
                return UserState2.copy$default(userState2, null, false, message == null ? "Failed to fetch user state" : message, null, false, false, 0L, false, false, false, false, 16379);
            case 1:
                PaymentState paymentState = (PaymentState) obj;
                // getClass throws NullPointerException for a null state before copy$default runs.
                paymentState.getClass();
                // The throwable must be a PaymentMandateActiveOrInitException or this cast throws
                // ClassCastException. String.valueOf turns a null message into the text "null".
                // This branch passes true where case 3 passes false, and it uses a different mask.
                return PaymentState.copy$default(paymentState, false, null, null, String.valueOf(((PaymentMandateActiveOrInitException) error).getMessage()), 0, 0, null, null, null, false, false, false, null, null, false, false, true, null, null, null, false, null, false, null, null, false, null, 0, false, false, false, false, null, null, null, null, false, null, null, false, null, null, false, -1074069513, 2097151);
            case 2:
                PaymentState paymentState2 = (PaymentState) obj;
                paymentState2.getClass();
                // Identical to case 1, argument for argument.
                return PaymentState.copy$default(paymentState2, false, null, null, String.valueOf(((PaymentMandateActiveOrInitException) error).getMessage()), 0, 0, null, null, null, false, false, false, null, null, false, false, true, null, null, null, false, null, false, null, null, false, null, 0, false, false, false, false, null, null, null, null, false, null, null, false, null, null, false, -1074069513, 2097151);
            case 3:
                PaymentState paymentState3 = (PaymentState) obj;
                paymentState3.getClass();
                // Accepts any throwable type, unlike cases 1 and 2.
                return PaymentState.copy$default(paymentState3, false, null, null, String.valueOf(error.getMessage()), 0, 0, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, null, false, null, null, false, null, 0, false, false, false, false, null, null, null, null, false, null, null, false, null, null, false, -1073807369, 2097151);
            case 4:
                PaymentState paymentState4 = (PaymentState) obj;
                DefinitionOptions definitionOptions = DefinitionOptions.INSTANCE;
                String message2 = error.getMessage();
                // DefinitionOptions.INSTANCE goes in the second position alongside the error text,
                // and "Failed to load subscription plans" replaces a null message.
                return PaymentState.copy$default(paymentState4, false, definitionOptions, null, message2 == null ? "Failed to load subscription plans" : message2, 0, 0, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, null, false, null, null, false, null, 0, false, false, false, false, null, null, null, null, false, null, null, false, null, null, false, -16, 2097151);
            case 5:
                // The message is passed unchanged, so a throwable without one passes null. Case 6
                // makes the same call.
                return ProfileState.copy$default((ProfileState) obj, false, null, null, error.getMessage(), false, null, null, null, null, false, false, null, null, false, false, false, 65526);
            case 6:
                return ProfileState.copy$default((ProfileState) obj, false, null, null, error.getMessage(), false, null, null, null, null, false, false, null, null, false, false, false, 65526);
            case 7:
                // Cases 7, 8 and 9 make this same call on ProfileScreenState, with the possibly
                // null message as the second argument.
                return ProfileScreenState.copy$default((ProfileScreenState) obj, false, error.getMessage(), null, null, null, null, null, null, null, null, null, false, 4092);
            case 8:
                return ProfileScreenState.copy$default((ProfileScreenState) obj, false, error.getMessage(), null, null, null, null, null, null, null, null, null, false, 4092);
            case 9:
                return ProfileScreenState.copy$default((ProfileScreenState) obj, false, error.getMessage(), null, null, null, null, null, null, null, null, null, false, 4092);
            case 10:
                PaymentState paymentState5 = (PaymentState) obj;
                String message3 = error.getMessage();
                // "Failed to load payment methods" replaces a null message.
                return PaymentState.copy$default(paymentState5, false, null, null, message3 == null ? "Failed to load payment methods" : message3, 0, 0, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, null, false, null, null, false, null, 0, false, false, false, false, null, null, null, null, false, null, null, false, null, null, false, -9, 2097151);
            // Covers every caseId outside 0 to 10. It null-checks the state through getClass and
            // substitutes "Failed to validate UPI ID" for a null message.
            default:
                PaymentState paymentState6 = (PaymentState) obj;
                paymentState6.getClass();
                String message4 = error.getMessage();
                return PaymentState.copy$default(paymentState6, false, null, null, message4 == null ? "Failed to validate UPI ID" : message4, 0, 0, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, null, false, null, null, false, null, 0, false, false, false, false, null, null, null, null, false, null, null, false, null, null, false, -3081, 2097151);
        }
    }
}
