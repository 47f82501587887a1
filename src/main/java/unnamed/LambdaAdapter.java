/*
 * Adapts several one-argument callbacks into a single Function1. The kind value chooses the
 * behavior, and the two stored arguments are cast to the types that branch needs. Kind 0 runs an
 * action and then resumes a retrier if there is one. Kinds 1 and 2 build disposables, and kind 2
 * attaches a view first. Kinds 3 and 4 and the default branch insert a record through a DAO's
 * insertion adapter. Kinds 5 and 6 run UPDATE statements on the workspec table, using the invoke
 * argument as the Database.
 */
package unnamed;

import android.view.View;

import androidx.work.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaAdapter implements Function1 {

    /**
     * Selects the branch in invoke. Any value other than 0 to 6 falls to the tag insertion branch.
     */
    public final int kind;

    public final Object firstArg;

    public final Object secondArg;

    public LambdaAdapter(int kind, Object firstArg, Object secondArg) {
       super();
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object dross) {
        int kind = this.kind;
        Object second = secondArg;
        Object first = firstArg;
        switch (kind) {
            case 0: {
                Function0 action = (Function0) first;
                SessionRetrier retrier = (SessionRetrier) second;
                action.invoke();
                // The action always runs before the resume. A non-null retrier is cast to
                // ResumableSession, so it must be one.
                if (retrier != null) {
                    ((ResumableSession) retrier).resume();
                }

                return Unit.INSTANCE;
            }
            case 1:
                return new LaunchDisposable((LaunchRegistry) first, (ComposeModifier2) second);
            case 2: {
                ViewAttacher attacher = (ViewAttacher) first;
                View view = (View) second;
                attacher.attach(view);
                return new ViewAttachDisposable(attacher, view);
            }
            case 3: {
                WorkNameDao dao = (WorkNameDao) first;
                WorkNameRecord record = (WorkNameRecord) second;
                dao.insertionAdapter.insert((Database) dross, record);
                return Unit.INSTANCE;
            }
            case 4: {
                WorkSpecDao dao = (WorkSpecDao) first;
                WorkSpecRecord record = (WorkSpecRecord) second;
                dao.insertionAdapter.insert((Database) dross, record);
                return Unit.INSTANCE;
            }
            case 5: {
                Data data = (Data) first;
                String key = (String) second;
                Database database = (Database) dross;
                WorkSpecDao.Companion companion = WorkSpecDao.Companion;
                // The getClass call throws NullPointerException on a null database before any SQL
                // is prepared.
                database.getClass();
                String sql = "UPDATE workspec SET output=? WHERE id=?";
                StatementCompiler statement = database.prepare(sql);

                // The statement is closed in finally, so it is released even when binding or
                // stepping throws.
                try {
                    Data.Companion.getClass();
                    // Placeholder 1 takes the bytes produced from data, and placeholder 2 takes
                    // the id.
                    statement.bindBlob(1, Data.a.c(data));
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                WorkInfoState workInfoState = (WorkInfoState) first;
                String spec = (String) second;
                Database database = (Database) dross;
                WorkSpecDao.Companion companion = WorkSpecDao.Companion;
                database.getClass();
                String query = "UPDATE workspec SET state=? WHERE id=?";
                StatementCompiler statement = database.prepare(query);

                int changes;
                try {
                    int typeCode = WorkTypeConverters.classMarker;
                    workInfoState.getClass();

                    int stateCode;
                    // Each state maps to a fixed integer stored in the state column; for example,
                    // RUNNING becomes 1 and CANCELLED becomes 5. Any other constant raises
                    // UnmatchedBranchError.
                    switch (workInfoState) {
                        case ENQUEUED:
                            stateCode = 0;
                            break;
                        case RUNNING:
                            stateCode = 1;
                            break;
                        case SUCCEEDED:
                            stateCode = 2;
                            break;
                        case FAILED:
                            stateCode = 3;
                            break;
                        case BLOCKED:
                            stateCode = 4;
                            break;
                        case CANCELLED:
                            stateCode = 5;
                            break;
                        default:
                            throw new UnmatchedBranchError();
                    }

                    statement.bindLong(1, stateCode);
                    statement.bindText(2, spec);
                    statement.step();
                    // The count from JsonConverter.changeCount is read before the statement
                    // closes. It becomes this branch's result, where the other branches return
                    // Unit.
                    changes = JsonConverter.changeCount(database);
                } finally {
                    statement.close();
                }
                return changes;
            }
            default: {
                WorkTagDao dao = (WorkTagDao) first;
                WorkTagRecord record = (WorkTagRecord) second;
                dao.insertionAdapter.insert((Database) dross, record);
                return Unit.INSTANCE;
            }
        }
    }
}
