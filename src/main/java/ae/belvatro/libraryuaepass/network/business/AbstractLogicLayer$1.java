package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;
import retrofit2.Callback;

class AbstractLogicLayer$1 implements Callback {
    private static int rotationA;
    private static int rotationB = 1;
    private static final byte[] emptyByteArray = {};
    private static final int intConstantE;
    private static final byte[] byteArrayA;
    private static final int intConstantB;
    private static final byte[] dataBytes;
    private static final int seedValue;
    private static int stateA;
    private static int stateB;
    private static char[] charTable;
    final AbstractLogicLayer logicLayer;
    final SDGResponseCallback callback;

    static {
        try {
            intConstantE = 98;
            byteArrayA = new byte[]{};
            intConstantB = 83;
            // Copies the embedded data table out of its Latin-1 string form
            byte[] bs = new byte[3422];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 3422);
            dataBytes = bs;
            seedValue = 1;
            stateA = 0;
            stateB = 1;
            charTable = new char[]{};
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }
}
