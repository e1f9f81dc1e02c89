package com.torlavia.stockplus.core.model.realtime.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torlavia.stockplus.core.model.realtime.GBoard;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * The market data manager's composite command: every screen's subscriber adds its own command per
 * feed, and what goes on the socket is the compacted list, one command per feed, snapshot flag and
 * board, holding the union of the codes.
 */
public class RealTimeCompositeCommandTest {

    private static RealTimeSingleCommand command(CommandType type, boolean snapshot, GBoard board, String... codes) {
        RealTimeSingleCommand command = new RealTimeSingleCommand(type);
        command.setCodeList(Arrays.asList(codes));
        command.setOnlySnapshot(snapshot);
        command.setGBoard(board);
        return command;
    }

    private static HashSet<String> codes(RealTimeSingleCommand command) {
        return new HashSet<>(command.getCopyOfCodeList());
    }

    @Test
    public void twoScreensOnOneFeedAreSentAsOneCommandWithTheUnionOfTheirCodes() {
        RealTimeCompositeCommand composite = new RealTimeCompositeCommand();
        RealTimeSingleCommand list = command(CommandType.Trade, false, null, "005930", "000660");
        RealTimeSingleCommand detail = command(CommandType.Trade, false, null, "000660", "035420");
        composite.add(list);
        composite.add(command(CommandType.Index, false, null, "KOSPI"));
        composite.add(detail);
        composite.add(command(CommandType.Trade, true, null, "105560"));            // hidden screen: snapshot
        composite.add(command(CommandType.QuoteSize, false, GBoard.REGULAR_HOURS, "005930"));
        composite.add(command(CommandType.QuoteSize, false, GBoard.AFTER_HOURS, "005930"));

        List<RealTimeSingleCommand> sent = composite.compact();
        assertEquals(5, sent.size());
        assertEquals(CommandType.Trade, sent.get(0).getType());
        assertEquals(new HashSet<>(Arrays.asList("005930", "000660", "035420")), codes(sent.get(0)));
        assertEquals(CommandType.Index, sent.get(1).getType());
        assertEquals(new HashSet<>(Arrays.asList("105560")), codes(sent.get(2)));
        assertTrue(sent.get(2).isOnlySnapshot());
        assertEquals(GBoard.REGULAR_HOURS.name(), sent.get(3).getCommandItem().getGBoard());
        assertEquals(GBoard.AFTER_HOURS.name(), sent.get(4).getCommandItem().getGBoard());
        assertNull(sent.get(0).getCommandItem().isOnlySnapshot());                 // false is left out
        assertEquals(Boolean.TRUE, sent.get(2).getCommandItem().isOnlySnapshot());

        // Merging works on copies: each screen's own command keeps its codes.
        assertEquals(new HashSet<>(Arrays.asList("005930", "000660")), codes(list));
    }

    @Test
    public void aScreensNewCodesReplaceItsOldOnesAndNoCodesWithdrawIt() {
        RealTimeCompositeCommand composite = new RealTimeCompositeCommand();
        RealTimeSingleCommand detail = command(CommandType.RecentStock, false, null, "005930");
        composite.add(detail);
        detail.setCodeList(Arrays.asList("000660", "000660"));
        composite.add(detail);                                                     // same instance: no duplicate
        List<RealTimeSingleCommand> sent = composite.compact();
        assertEquals(1, sent.size());
        assertEquals(Arrays.asList("000660"), sent.get(0).getCopyOfCodeList());

        detail.setCodeList(Arrays.asList());
        composite.add(detail);
        assertFalse(composite.hasCommand());

        composite.add(command(CommandType.Index, true, null, "KOSPI"));
        composite.add(command(CommandType.Index, false, null, "KOSDAQ"));
        composite.clearAllSnapshotCommand();
        sent = composite.compact();
        assertEquals(1, sent.size());
        assertEquals(Arrays.asList("KOSDAQ"), sent.get(0).getCopyOfCodeList());
    }
}
