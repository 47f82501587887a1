/*
 * Text edit that removes a given number of code points before the selection start and after the
 * selection end, counting a surrogate pair as one. Both counts are checked to be non-negative when
 * the command is built. edit then measures each side in chars, clamping at the text bounds, and
 * deletes the after side first.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements TextItem {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative counts are reported through ArgumentChecks.fail; a zero on either side deletes
        // nothing on that side.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            ArgumentChecks.fail(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                    lengthBeforeCursor + " and " + lengthAfterCursor + " respectively."));
        }
    }

    @Override
    public final void edit(EditBuffer buffer) {
        // Surrogate pairs count as a single code point
        int deleteBefore = 0;
        for (int step = 0; step < this.lengthBeforeCursor; step++) {
            int next = deleteBefore + 1;
            // Stops at the start of the text, so asking for more than is there removes everything
            // before the cursor.
            if (buffer.selectionStart <= next) {
                deleteBefore = buffer.selectionStart;
                break;
            }
            // Looks at the two chars just before the part already counted. For "ab" followed by an
            // emoji with the cursor at 4, chars 2 and 3 form a pair, so one step counts 2.
            char high = buffer.charAt(buffer.selectionStart - next - 1);
            char low = buffer.charAt(buffer.selectionStart - next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                deleteBefore += 2;
            } else {
                deleteBefore = next;
            }
        }
        int deleteAfter = 0;
        for (int step = 0; step < this.lengthAfterCursor; step++) {
            int next = deleteAfter + 1;
            // Mirrors the check above: reaching the end of the text clamps the count to what
            // follows selectionEnd.
            if (buffer.selectionEnd + next >= buffer.text.length()) {
                deleteAfter = buffer.text.length() - buffer.selectionEnd;
                break;
            }
            char high = buffer.charAt((buffer.selectionEnd + next) - 1);
            char low = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                deleteAfter += 2;
            } else {
                deleteAfter = next;
            }
        }
        int selectionEnd = buffer.selectionEnd;
        // Removing the text after the selection first leaves everything before selectionStart in
        // place, so the before range still covers the chars that were measured.
        buffer.delete(selectionEnd, selectionEnd + deleteAfter);
        int selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - deleteBefore, selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand other = (DeleteSurroundingCodePointsCommand) obj;
        return this.lengthBeforeCursor == other.lengthBeforeCursor &&
                this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.lengthAfterCursor) + (Integer.hashCode(this.lengthBeforeCursor) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.endWithInt(
                new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=")
                        .append(this.lengthBeforeCursor)
                        .append(", lengthAfterCursor="),
                this.lengthAfterCursor,
                ')'
        );
    }
}
