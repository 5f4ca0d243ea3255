/*
 * Drives the price-list form from list to line to range, then duplicates a seeded list.
 * Duplication is checked twice: once copying the list with all its lines and ranges, and once
 * while a task named for that list is already registered in INBridge, when nothing may be copied.
 * Each form is opened from the row selected in the form above it.
 */
package com.evlelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.inceptium.bridge.INBridge;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.task.INTask;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Jobs 12-15: price lists, their lines, ranges and duplication. */
class PriceListsTest extends DesktopTestBase {

    /**
     * Shared opening script; every case that starts with it gets list AAA with id 1.
     */
    private static final String NEW_LIST = "open Anagrafiche/Listini/Gestione Listini\nnew dbtravel_list_listini\n"
            + "set fromtravelpricelist_detail_priceListsDescription Base\nset exposeOnWeb 1\nclick Salva";

    @Test
    void aNewPriceListGetsACodeAndIsExposedOnWeb() {
        String shown = run(NEW_LIST);
        assertTrue(shown.contains("  1 * AAA | Base | 1\n"), shown);
    }

    @Test
    void aLineIsMadeForTheSelectedListWithItsTravelAndVehicleType() throws Exception {
        sql("INSERT INTO TypeTravel (typeTravelCode, typeTravelDescription) VALUES ('AAA', 'Andata')",
                "INSERT INTO VehiclesType (vehiclesTypeCode, vehiclesTypeDescription) VALUES ('AAA', 'Furgone')");
        // Each 'choose ... 1' picks the first row of its picker, here the travel and vehicle type
        // seeded above.
        String shown = run(NEW_LIST + "\nclick Gestione listino\nnew dbtravel_list_dettagli_listini\n"
                + "choose typeTravelCode 1\nchoose vehiclesTypeCode 1\nclick Salva");
        assertTrue(shown.contains("  1 * AAA | Andata | AAA | Furgone\n"), shown);
        assertEquals(List.of("1|Base|AAA|AAA"), rows("SELECT id_PriceListsRegistry, priceListsCode, typeTravelCode, vehiclesTypeCode FROM TravelPriceListsDetails"));
    }

    @Test
    void aRangeIsMadeForTheSelectedLine() throws Exception {
        String shown = run(NEW_LIST + "\nclick Gestione listino\nnew dbtravel_list_dettagli_listini\nclick Gestione Range\n"
                + "new dbtravel_list_range_listini\nset sellingRangeFrom 10\nset sellingRangeTo 100\nset sellingPrice 12.5\nclick Salva");
        // The price is stored and printed with four decimals, so 12.5 shows as 12.5000.
        assertTrue(shown.contains("  1 * 10 | 100 | 12.5000\n"), shown);
        assertEquals(List.of("1|10|100|12.5000"), rows("SELECT id_TravelPriceListsDetails, sellingRangeFrom, sellingRangeTo, sellingPrice FROM PriceListRange"));
    }

    /**
     * Seeds list AAA, number 7, with detail rows 1 (T1) and 2 (T2); row 1 has ranges starting at 1
     * and 50, row 2 one starting at 1.
     */
    private void listWithLinesAndRanges() throws Exception {
        sql("INSERT INTO PriceListsRegistry (priceListsCode, priceListsDescription, priceListsNumber) VALUES ('AAA', 'Base', '7')",
                "INSERT INTO TravelPriceListsDetails (id_PriceListsRegistry, priceListsCode, typeTravelCode) VALUES (1, 'AAA', 'T1'), (1, 'AAA', 'T2')",
                "INSERT INTO PriceListRange (id_TravelPriceListsDetails, sellingRangeFrom, sellingPrice) VALUES (1, 1, 5), (1, 50, 4), (2, 1, 9)");
    }

    @Test
    void duplicationCopiesTheListItsLinesAndTheirRanges() throws Exception {
        listWithLinesAndRanges();
        String shown = run("open Anagrafiche/Listini/Gestione Listini\nselect dbtravel_list_listini 1\nclick Duplica listino");
        // The confirmation question is printed first, already answered si.
        assertTrue(shown.startsWith("> Questa operazone potrebbe richiedere molto tempo procedo ugualmente? si\n"), shown);
        // The copy takes the next code, AAB, a description naming the source, web flag 0, and is
        // not selected.
        assertTrue(shown.contains("  2   AAB | Copia del listino -> AAA | 0\n"), shown);
        assertEquals(List.of("1|AAA|7", "2|AAB|7"), rows("SELECT id_PriceListsRegistry, priceListsCode, priceListsNumber FROM PriceListsRegistry"));
        assertEquals(List.of("1|1|AAA|T1", "2|1|AAA|T2", "3|2|AAB|T1", "4|2|AAB|T2"),
                rows("SELECT id_TravelPriceListsDetails, id_PriceListsRegistry, priceListsCode, typeTravelCode FROM TravelPriceListsDetails"));
        // Detail rows 3 and 4 copy rows 1 and 2 with their ranges: row 3 gets 1→5 and 50→4, row 4
        // gets 1→9.
        assertEquals(List.of("1|1|5.0000", "1|50|4.0000", "2|1|9.0000", "3|1|5.0000", "3|50|4.0000", "4|1|9.0000"),
                rows("SELECT id_TravelPriceListsDetails, sellingRangeFrom, sellingPrice FROM PriceListRange ORDER BY 1, 2"));
    }

    @Test
    void nothingIsCopiedWhileADuplicationOfTheSameListRuns() throws Exception {
        listWithLinesAndRanges();
        INTask running = new INTask(new INHttpRequestParams(), "other");
        running.setName("duplicatePricelist_1");
        // The name is the duplication lock for list 1; the container is static, so the finally
        // block removes it or later duplications of list 1 in the same run would be blocked.
        INBridge.containerINWebTask.add(running);
        try {
            run("open Anagrafiche/Listini/Gestione Listini\nselect dbtravel_list_listini 1\nclick Duplica listino");
        } finally {
            INBridge.containerINWebTask.remove(running);
        }
        assertEquals(1, rows("SELECT * FROM PriceListsRegistry").size());
        assertEquals(2, rows("SELECT * FROM TravelPriceListsDetails").size());
    }
}
