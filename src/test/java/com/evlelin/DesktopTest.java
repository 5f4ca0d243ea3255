/*
 * Drives the desktop through typed commands and checks both what it prints and the rows it leaves
 * in the test database. Cases cover the dock printed at start with the tables and views built on
 * the empty database, letter codes for new records, host forms reached from the menu, three
 * single-list registries, and a new-record command that is refused.
 */
package com.evlelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlelin.pricelists.TypeTravel;
import com.evlelin.vehicles.VehiclesType;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.util.code.INCodeGeneration;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Job 1 (start), job 2 (host forms), jobs 5-7 (travel types, vehicle types, power supplies) and the rules under them. */
class DesktopTest extends DesktopTestBase {

    @Test
    void startShowsTheDockMakesTablesAndViewsAndQuitCloses() throws Exception {
        for (String entry : List.of("Anagrafiche", "    Archivio -> FrmINTransportPerson", "    Tipologia -> FrmPersonType",
                "    Tipologia Fonti -> FrmPersonContactSource", "    Tipologia Viaggi -> FrmTypeTravel",
                "    Gestione Listini -> FrmTravelPriceListsRegistry", "    Archivio -> FrmVehiclesRegistry",
                "    Tipologia Automezzi -> FrmVehiclesType", "    Tipi di Alimentazione -> FrmVehiclesPowerSupply",
                "  Depositi -> FrmWarehousesRegistry", "Documenti", "  Registrazione Documenti -> FrmDocumentry")) {
            // The trailing newline pins each entry to a line end, so a longer label cannot match
            // it; the leading spaces set only the least indent, and the entry doubles as the
            // failure message.
            assertTrue(started.contains(entry + "\n"), entry);
        }
        // The database was empty before the desktop was built, so these two views and the table
        // come from its start; ORDER BY 1 fixes the order by name.
        assertEquals(List.of("QListDependedVehicles|VIEW", "QVehiclesRegistry|VIEW", "TypeTravel|BASE TABLE"), rows(
                "SELECT table_name, table_type FROM information_schema.tables WHERE table_schema = DATABASE()"
                        + " AND table_name IN ('QVehiclesRegistry', 'QListDependedVehicles', 'TypeTravel') ORDER BY 1"));
        assertFalse(desktop.execute("quit"));
    }

    @Test
    void codesCountFromThePatternThroughTheAlphabet() throws Exception {
        // Three records with no code are written in turn; each is expected to take the next code
        // from the AAA pattern.
        for (int i = 0; i < 3; i++) {
            VehiclesType type = new VehiclesType();
            type.setSql_connection(cnn);
            type.addToDB();
        }
        assertEquals(List.of("AAA", "AAB", "AAC"), rows("SELECT vehiclesTypeCode FROM VehiclesType ORDER BY 1"));
        cnn.createStatement().execute("INSERT INTO TypeTravel (typeTravelCode) VALUES ('AAZ'), ('ZZZZ')");
        // Expected ABA: from AAZ the last letter wraps to A and carries into the middle letter,
        // while the four-letter ZZZZ is not taken as the highest three-letter code.
        assertEquals("ABA", new INLockTableController(cnn, new INCodeGeneration("AAA", false))
                .getNewUniqueCodeForTable(TypeTravel.class, "typeTravelCode"));
    }

    @Test
    void hostFormsOpenFromTheMenu() {
        assertTrue(run("open Anagrafiche/Contatti/Tipologia").startsWith("== Tipologia contatti =="));
        assertTrue(run("open Anagrafiche/Contatti/Tipologia Fonti").startsWith("== Tipologia fonti contatti =="));
        assertTrue(run("open Anagrafiche/Depositi").startsWith("== Anagrafica depositi =="));
        assertTrue(run("open Documenti/Registrazione Documenti").startsWith("== Registrazione documenti =="));
    }

    @Test
    void travelTypesGetCodesAndAnEditChangesTheRowWithoutAddingOne() throws Exception {
        // Codes follow save order on the empty table: Andata gets AAA, Ritorno AAB.
        run("open Anagrafiche/Listini/Tipologia Viaggi\nnew dbl_travel_type\nset typeTravelDescription Andata\nclick Salva\n"
                + "new dbl_travel_type\nset typeTravelDescription Ritorno\nclick Salva");
        assertEquals(List.of("AAA|Andata", "AAB|Ritorno"), rows("SELECT typeTravelCode, typeTravelDescription FROM TypeTravel"));
        String shown = run("select dbl_travel_type 1\nset typeTravelDescription Andata breve\nclick Salva");
        // Rows are numbered from 1 as printed, and '*' marks the selected row.
        assertTrue(shown.contains("  1 * AAA | Andata breve\n  2   AAB | Ritorno\n"), shown);
        // Still two rows: saving a selected row updates it instead of inserting another.
        assertEquals(List.of("AAA|Andata breve", "AAB|Ritorno"), rows("SELECT typeTravelCode, typeTravelDescription FROM TypeTravel"));
    }

    @Test
    void vehicleTypesAreSavedWithCodeAndColour() throws Exception {
        run("open Anagrafiche/Automezzi/Tipologia Automezzi\nnew dblVehiclesType\nset vehiclesTypeDescription Furgone\n"
                + "set colorRow #ff0000\nclick Salva");
        assertEquals(List.of("AAA|Furgone|#ff0000"), rows("SELECT vehiclesTypeCode, vehiclesTypeDescription, colorRow FROM VehiclesType"));
    }

    @Test
    void powerSuppliesAreAddedInTheirSingleList() {
        String shown = run("open Anagrafiche/Automezzi/Tipi di Alimentazione\nnew dblVehiclesPowerSupply\n"
                + "set vehiclesPowerSupplyDescription Diesel\nclick Salva\nnew dblVehiclesPowerSupply\n"
                + "set vehiclesPowerSupplyDescription Metano\nclick Salva");
        assertTrue(shown.contains("  1   AAA | Diesel\n  2 * AAB | Metano\n"), shown);
    }

    /**
     * Has the parameter shape of a new-record command but carries no INAnnClass marker, and the
     * desktop is expected to refuse it.
     */
    public static class NotExposed {
        public String _getNewThing(INHttpRequestParams param, INWebSession session) {
            return "{}";
        }
    }

    @Test
    void aNewRecordCommandNotExposedOnWebIsRefusedAndAnUnselectedListGivesNoId() throws Exception {
        run("open Anagrafiche/Listini/Tipologia Viaggi");
        INDBList list = desktop.top().all(INDBList.class).get(0);
        list.getDataSource().setNewRecordCommand(NotExposed.class, "_getNewThing", "id=@dbl_travel_type");
        assertTrue(run("new dbl_travel_type").contains("> refused: _getNewThing is not exposed on web"));
        // '@dbl_travel_type' stands for the list's selected id; with no row selected it resolves
        // to nothing.
        assertEquals("[]", desktop.resolve("[@dbl_travel_type]"));
        assertEquals(0, rows("SELECT * FROM TypeTravel").size());
    }
}
