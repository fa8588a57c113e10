/*
 * Builds a pair of linked labyrinths, each a cube 151 blocks on a side, when the item is used on a
 * block on the server: one around the clicked spot and one around a random far-off point. Each
 * TesseractZone fills a byte grid of cell codes from a seed on a background thread. The world-tick
 * handler then copies that grid into both places one x slice per tick, with stateFor and
 * stateForMirror turning codes into blocks and setupBE filling block entities. The same handler
 * keeps players inside by wrapping them at the faces, swaps them between the two copies at the
 * core and at rifts, fires trap cells and sends them out from the exit. The static zone list is
 * saved through class_18 data as centres, seed and world string, and a loaded zone rebuilds its
 * grid from the seed for these checks.
 */
package com.example.examplemod.item;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2636;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_39;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * The item holds no state of its own; every zone lives in the static list below, shared by all
 * worlds on the server, and the tick sorts zones by world.
 */
public class TesseractOfDoomItem extends class_1792 {

    /**
     * Has no fields: load and create only refill or empty the static activeTesseracts list, and
     * method_75 writes that list back, so the stored instance saves every zone of every world.
     */
    public static class TesseractSavedData extends class_18 {
        public static TesseractSavedData create() {
            // A world with no saved zones has none; those of an earlier world go
            activeTesseracts.clear();
            return new TesseractSavedData();
        }

        public static TesseractSavedData load(class_2487 tag) {
            class_2499 list = tag.method_10554("Tesseracts", 10);
            // Clearing first keeps zones from a previous server out when the list is loaded again.
            activeTesseracts.clear();
            for (int i = 0; i < list.size(); i++) {
                class_2487 t = list.method_10602(i);
                class_2338 c1 = class_2512.method_10691(t.method_10562("Center1"));
                class_2338 c2 = class_2512.method_10691(t.method_10562("Center2"));
                // The four-argument constructor marks the zone as already placed and starts a
                // background rebuild of its grid from the stored seed.
                activeTesseracts.add(new TesseractZone(c1, c2, t.method_10537("Seed"), t.method_10558("Dimension")));
            }
            return new TesseractSavedData();
        }

        @Override
        public class_2487 method_75(class_2487 tag) {
            // Only centres, seed and world string are stored. The grid is rebuilt from the seed,
            // and placement progress is not kept, so a zone saved part-way through placement comes
            // back as fully placed.
            class_2499 list = new class_2499();
            for (TesseractZone z : activeTesseracts) {
                class_2487 t = new class_2487();
                t.method_10566("Center1", class_2512.method_10692(z.center1));
                t.method_10566("Center2", class_2512.method_10692(z.center2));
                t.method_10544("Seed", z.seed);
                t.method_10582("Dimension", z.dimension);
                list.add(t);
            }
            tag.method_10566("Tesseracts", list);
            return tag;
        }
    }

    /**
     * One labyrinth pair. Grid index i on any axis stands for offset i - outerRadius from a
     * centre, so index 75 is the centre itself.
     */
    public static class TesseractZone {
        public class_2338 center1;
        public class_2338 center2;
        /**
         * Half-size of each copy. The grid size 151 is 2 × 75 + 1 and is written out as a literal
         * in several places, so the two must change together.
         */
        public int outerRadius = 75;
        /**
         * Null for a loaded zone until the tick of the world whose string matches dimension
         * assigns it.
         */
        public class_1937 level;
        public String dimension;
        public long seed;

        /**
         * Written by the generator thread after buildGrid returns. Because it is volatile, a tick
         * that reads true also sees every grid write made before it.
         */
        public volatile boolean gridReady = false;
        /**
         * Stays true only for a zone created by using the item; the tick places slices until gx
         * passes outerRadius.
         */
        public boolean isGenerating = true;
        /**
         * gx is the next x offset to place, from -75 up to 75; the tick reuses gy and gz as its
         * loop counters.
         */
        public int gx, gy, gz;
        /**
         * Cell codes, 151³ bytes (about 3.4 million) per zone. 0 is open, 1 is solid filler and 15
         * is a shell that most carving leaves alone; other values are read by stateFor, setupBE
         * and wrapPlayer.
         */
        public byte[][][] grid;

        /**
         * Offsets of the player's arrival point from center1. Grid y 9, where the first corridor
         * starts, is offset 9 - 75 = -66, the same as STARTER_OFF_Y.
         */
        public static final int STARTER_OFF_X = 0;
        public static final int STARTER_OFF_Y = -66;
        public static final int STARTER_OFF_Z = 0;

        /**
         * Counts connect calls across the whole build; every 7th corridor gets a trap cell and
         * every 10th gets code 16 at its end.
         */
        private int corridorCount = 0;

        // A zone read back from saved data: its blocks stand already, its grid is built again from its seed,
        // and the tick gives it the world named by its dimension
        public TesseractZone(class_2338 c1, class_2338 c2, long seed, String dimension) {
            this.center1 = c1;
            this.center2 = c2;
            this.isGenerating = false;
            this.seed = seed;
            this.dimension = dimension;
            this.grid = new byte[151][151][151];
            buildGridInBackground();
        }

        public TesseractZone(class_1937 level, class_2338 c1, class_2338 c2) {
            this.level = level;
            // Kept so the saved entry can later be matched to a world by the same string in the
            // tick.
            this.dimension = level.method_27983().method_29177().toString();
            this.center1 = c1;
            this.center2 = c2;
            this.gx = -outerRadius;
            this.gy = -outerRadius;
            this.gz = -outerRadius;

            this.grid = new byte[151][151][151];

            // Drawn from the world's random, so each use gives a new layout while the stored seed
            // reproduces it after a reload. buildGrid must make its random draws in the same order
            // every time, or a rebuilt grid would no longer match blocks placed earlier.
            this.seed = level.field_9229.method_43055();
            buildGridInBackground();
        }

        // The grid is built from the seed on a background thread
        private void buildGridInBackground() {
            // The thread writes only this zone's grid and then gridReady; until then the tick
            // skips the zone.
            Thread genThread = new Thread(() -> {
                buildGrid(class_5819.method_43049(seed));
                gridReady = true;
            }, "TesseractDungeonGen");
            // As a daemon thread it does not keep the JVM alive if the server stops mid-build.
            genThread.setDaemon(true);
            genThread.start();
        }

        /**
         * Accepts 1..149 on each axis. Indices 0 and 150, the outer 15 shell, are therefore never
         * carved, and no index can fall outside the array.
         */
        private boolean inBounds(int x, int y, int z) {
            return x >= 1 && x < 150 && y >= 1 && y < 150 && z >= 1 && z < 150;
        }

        /**
         * Clears a w × h × d interior from (rx, ry, rz) and rings it with a one-cell wall at rx -
         * 1 and rx + w, and likewise on the other axes. Wall cells change only where they still
         * hold filler 1, so a wall never closes an open room or corridor. 15 cells are never
         * changed, and interior cells become 0 even if they held walls or items.
         */
        private void carveBox(int rx, int ry, int rz, int w, int h, int d, byte wallMat, class_5819 random,
                byte eggMat) {
            for (int x = rx - 1; x <= rx + w; x++) {
                for (int y = ry - 1; y <= ry + h; y++) {
                    for (int z = rz - 1; z <= rz + d; z++) {
                        if (!inBounds(x, y, z))
                            continue;
                        if (grid[x][y][z] == 15)
                            continue;

                        boolean isWall = (x == rx - 1 || x == rx + w || y == ry - 1 || y == ry + h || z == rz - 1
                                || z == rz + d);
                        if (isWall) {
                            if (grid[x][y][z] == 1) {
                                // A nonzero eggMat overrides wallMat; callers pass either the same
                                // value for both or 0.
                                grid[x][y][z] = eggMat != 0 ? eggMat : wallMat;
                            }
                        } else {
                            grid[x][y][z] = 0;
                            // Ordinary rooms taller than two get random fixtures: code 21 on the
                            // top interior row with chance 1/60, code 24 on the floor row with
                            // chance 1/80, and code 22 anywhere with chance 1/400 when the earlier
                            // tests fail.
                            if (eggMat == 0 && h > 2) {
                                if (y == ry + h - 1 && random.method_43048(60) == 0)
                                    grid[x][y][z] = 21;
                                else if (y == ry && random.method_43048(80) == 0)
                                    grid[x][y][z] = 24;
                                else if (random.method_43048(400) == 0)
                                    grid[x][y][z] = 22;
                            }
                        }
                    }
                }
            }
        }

        private void carveHallway(int x, int y, int z, int length, int dirX, int dirZ, int w, int h, byte mat) {
            int hw = w / 2;
            for (int step = 0; step < length; step++) {
                int cx = x + dirX * step;
                int cy = y;
                int cz = z + dirZ * step;

                for (int ox = -hw - 1; ox <= hw + 1; ox++) {
                    for (int oy = -1; oy <= h; oy++) {
                        for (int oz = -hw - 1; oz <= hw + 1; oz++) {
                            int gx = cx + ox, gy = cy + oy, gz = cz + oz;
                            if (!inBounds(gx, gy, gz))
                                continue;
                            boolean isWall = (ox == -hw - 1 || ox == hw + 1 || oy == -1 || oy == h || oz == -hw - 1
                                    || oz == hw + 1);
                            if (isWall) {
                                if (grid[gx][gy][gz] == 1)
                                    grid[gx][gy][gz] = mat;
                            } else {
                                grid[gx][gy][gz] = 0;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Links two points with an L-shaped corridor of random size. Type 0 gives 1 wide and 2
         * high, type 1 gives 1 × 3, and type 2 gives 2 × 3. The first leg stays at y1, and the
         * second leg makes the whole height change.
         */
        private void connect(int x1, int y1, int z1, int x2, int y2, int z2, byte mat, class_5819 random) {
            corridorCount++;
            int type = random.method_43048(3);
            int innerW = (type == 2) ? 2 : 1;
            int innerH = (type == 0) ? 2 : 3;

            // With xFirst the path runs along x then z, otherwise along z then x; the corner sits
            // at (x2, y1, z1) or (x1, y1, z2).
            boolean xFirst = random.method_43056();
            if (xFirst) {
                drawHallLeg(x1, y1, z1, x2, y1, z1, innerW, innerH, mat);
                drawHallLeg(x2, y1, z1, x2, y2, z2, innerW, innerH, mat);
            } else {
                drawHallLeg(x1, y1, z1, x1, y1, z2, innerW, innerH, mat);
                drawHallLeg(x1, y1, z2, x2, y2, z2, innerW, innerH, mat);
            }

            // The trap cell goes at the midpoint of the two ends at height y1, and only if that
            // cell is open. Codes 30 to 33 look like open space, and wrapPlayer fires them.
            if (corridorCount % 7 == 0) {
                int tx = (x1 + x2) / 2;
                int tz = (z1 + z2) / 2;
                int ty = y1;
                if (inBounds(tx, ty, tz) && grid[tx][ty][tz] == 0) {
                    grid[tx][ty][tz] = (byte) (30 + random.method_43048(4));
                }
            }

            // Code 16 at the far end makes setupBE use its first entity list there.
            if (corridorCount % 10 == 0 && inBounds(x2, y2, z2)) {
                if (grid[x2][y2][z2] == 0)
                    grid[x2][y2][z2] = 16;
            }
        }

        /**
         * Carves from the first point towards the second, one cell per loop: x is walked first,
         * then z, then any remaining y. Each position carves a cross-section innerW wide and
         * actualH high inside a one-cell wall shell. Walls replace only filler 1, and 15 cells are
         * skipped unless mat is 15. The end cell itself is not carved, since the loop stops on
         * reaching it.
         */
        private void drawHallLeg(int x1, int y1, int z1, int x2, int y2, int z2, int innerW, int innerH, byte mat) {
            // The width spans loW..hiW around the path: innerW 1 gives 0..0, and innerW 2 gives
            // -1..0.
            int hw = innerW / 2;
            int loW = -hw;
            int hiW = innerW - 1 - hw;

            int cx = x1, cy = y1, cz = z1;
            int totalSteps = Math.abs(x2 - x1) + Math.abs(z2 - z1);
            int ySteps = Math.abs(y2 - y1);
            int stepsTaken = 0;

            // A leg that changes height gets one more cell of headroom, so the stepped floor does
            // not close the passage.
            int actualH = ySteps > 0 ? innerH + 1 : innerH;

            while (cx != x2 || cz != z2 || cy != y2) {
                for (int ox = loW - 1; ox <= hiW + 1; ox++) {
                    for (int oy = -1; oy <= actualH; oy++) {
                        for (int oz = loW - 1; oz <= hiW + 1; oz++) {
                            int gx = cx + ox, gy = cy + oy, gz = cz + oz;
                            if (!inBounds(gx, gy, gz))
                                continue;
                            if (grid[gx][gy][gz] == 15 && mat != 15)
                                continue;

                            boolean interior = ox >= loW && ox <= hiW && oy >= 0 && oy < actualH && oz >= loW
                                    && oz <= hiW;
                            if (interior) {
                                grid[gx][gy][gz] = 0;
                            } else {
                                if (grid[gx][gy][gz] == 1)
                                    grid[gx][gy][gz] = mat;
                            }
                        }
                    }
                }

                if (cx != x2)
                    cx += (x2 > cx) ? 1 : -1;
                else if (cz != z2)
                    cz += (z2 > cz) ? 1 : -1;
                else if (cy != y2) {
                    // Pure vertical steps don't count towards the slope
                    cy += (y2 > cy) ? 1 : -1;
                    continue;
                }

                // After a horizontal step, y moves once stepsTaken × ySteps reaches half the
                // horizontal length, and on every step after that. Example: 10 horizontal steps
                // and a rise of 3 give 1×3 < 5, then 2×3 ≥ 5, so y rises on steps 2, 3 and 4.
                stepsTaken++;
                if (cy != y2 && totalSteps > 0) {
                    if (stepsTaken * ySteps >= (totalSteps / 2)) {
                        cy += (y2 > cy) ? 1 : -1;
                    }
                }
            }
        }

        /**
         * Adds pillars, lights, floor bumps and sometimes a pit to a room just carved by carveBox
         * with the same bounds. Material 1 gets pillars of 7, material 2 gets pillars of 8, and
         * other materials reuse themselves.
         */
        private void decorateRoom(int rx, int ry, int rz, int rw, int rh, int rd, byte mat, class_5819 random) {
            // Pillars are at most 3 high and always leave the top interior row clear.
            int ph = Math.min(rh - 1, 3);
            byte pillarMat = (mat == 1) ? (byte) 7 : (mat == 2) ? (byte) 8 : mat;
            int[][] corners = { { rx, rz }, { rx + rw - 1, rz }, { rx, rz + rd - 1 }, { rx + rw - 1, rz + rd - 1 } };

            for (int[] c : corners) {
                for (int py = ry; py < ry + ph; py++) {
                    if (inBounds(c[0], py, c[1]))
                        grid[c[0]][py][c[1]] = pillarMat;
                }
            }

            // Puts code 21 on the top interior row every 4 cells from (rx + 2, rz + 2), only where
            // the cell is still open.
            for (int x = rx + 2; x < rx + rw - 1; x += 4) {
                for (int z = rz + 2; z < rz + rd - 1; z += 4) {
                    int cy = ry + rh - 1;
                    if (inBounds(x, cy, z) && grid[x][cy][z] == 0)
                        grid[x][cy][z] = 21;
                }
            }

            // Each open floor cell becomes pillar material with chance 1/6, raising the floor one
            // block in spots.
            for (int x = rx; x < rx + rw; x++) {
                for (int z = rz; z < rz + rd; z++) {
                    if (inBounds(x, ry, z) && grid[x][ry][z] == 0 && random.method_43048(6) == 0) {
                        grid[x][ry][z] = pillarMat;
                    }
                }
            }

            // Rooms at least 7 × 7 get a pit with chance 1/5. The 3 × 3 around the pit centre is
            // filled at floor level, then the centre is opened again and the wall cell below it
            // becomes code 25. With rw = 7 the draw has bound 2, so pitX is rx + 2 or rx + 3.
            if (rw >= 7 && rd >= 7 && random.method_43048(5) == 0) {
                int pitX = rx + 2 + random.method_43048(Math.max(1, rw - 5));
                int pitZ = rz + 2 + random.method_43048(Math.max(1, rd - 5));
                int pitY = ry - 1;
                for (int px = pitX - 1; px <= pitX + 1; px++) {
                    for (int pz = pitZ - 1; pz <= pitZ + 1; pz++) {
                        if (inBounds(px, ry, pz))
                            grid[px][ry][pz] = mat;
                    }
                }
                // pitY is ry - 1, the floor wall; the check keeps the pit off the lowest layers.
                if (inBounds(pitX, pitY, pitZ) && pitY >= 2) {
                    grid[pitX][pitY][pitZ] = 25;
                    grid[pitX][ry][pitZ] = 0;
                }
            }
        }

        /**
         * Fills the grid in a fixed order: solid filler, the 15 shell, the hollow core cube, the
         * starter room, ordinary rooms, boss rooms, egg rooms, corridors, and then exit, rifts and
         * loot codes. Later steps read cells that earlier ones wrote, so the order matters.
         */
        private void buildGrid(class_5819 random) {
            for (int x = 0; x < 151; x++)
                for (int y = 0; y < 151; y++)
                    for (int z = 0; z < 151; z++)
                        grid[x][y][z] = 1;
            // The six faces at index 0 and 150 become 15; together with inBounds this keeps every
            // carved cell inside the outer shell.
            for (int x = 0; x < 151; x++)
                for (int y = 0; y < 151; y++)
                    for (int z = 0; z < 151; z++)
                        if (x == 0 || x == 150 || y == 0 || y == 150 || z == 0 || z == 150)
                            grid[x][y][z] = 15;

            // A 15-cell cube around index 75 with faces of 15 and an open inside. wrapPlayer flips
            // players to the other copy when they come within 6 of the centre, which is inside
            // this cube.
            for (int bx = -7; bx <= 7; bx++) {
                for (int by = -7; by <= 7; by++) {
                    for (int bz = -7; bz <= 7; bz++) {
                        boolean isSurface = Math.abs(bx) == 7 || Math.abs(by) == 7 || Math.abs(bz) == 7;
                        grid[75 + bx][75 + by][75 + bz] = isSurface ? (byte) 15 : (byte) 0;
                    }
                }
            }

            // Starter room: interior x and z 71..78 and y 8..12, which is offsets -67..-63 from
            // the centre. That is the same height band as the room placed at once when the item is
            // used.
            int sx = 71, sy = 8, sz = 71;
            carveBox(sx, sy, sz, 8, 5, 8, (byte) 2, random, (byte) 0);

            // Aims for 180 to 249 rooms, each with up to 50 tries.
            int targetNumRooms = 180 + random.method_43048(70);
            int[][] tempRooms = new int[targetNumRooms][3];
            int actualRooms = 0;

            for (int i = 0; i < targetNumRooms; i++) {
                boolean placed = false;
                for (int attempt = 0; attempt < 50; attempt++) {
                    int rw = 5 + random.method_43048(10);
                    int rh = 4 + random.method_43048(6);
                    int rd = 5 + random.method_43048(10);
                    // rx runs from 8 to 142 - rw, so the far wall at rx + rw is at most 142, well
                    // inside the shell. For rw = 14 that gives 8..128.
                    int rx = 8 + random.method_43048(151 - rw - 16);
                    int ry = 8 + random.method_43048(151 - rh - 16);
                    int rz = 8 + random.method_43048(151 - rd - 16);

                    // Skips any room whose box meets the range 65..85 on all of x, y and z, a
                    // margin around the core cube at 68..82.
                    if (rx + rw > 65 && rx < 85 && ry + rh > 65 && ry < 85 && rz + rd > 65 && rz < 85)
                        continue;

                    boolean overlap = false;
                    // Rejects the try if any cell from the corner through (rx + rw, ry + rh, rz +
                    // rd) is already open.
                    for (int x = rx; x <= rx + rw && !overlap; x++) {
                        for (int y = ry; y <= ry + rh && !overlap; y++) {
                            for (int z = rz; z <= rz + rd; z++) {
                                if (grid[x][y][z] == 0)
                                    overlap = true;
                            }
                        }
                    }
                    if (!overlap) {
                        byte mat = (byte) (1 + random.method_43048(10));
                        carveBox(rx, ry, rz, rw, rh, rd, mat, random, (byte) 0);
                        decorateRoom(rx, ry, rz, rw, rh, rd, mat, random);
                        // A room's recorded point is its x and z middle, one above its floor row;
                        // corridors and loot codes use it.
                        tempRooms[actualRooms] = new int[] { rx + rw / 2, ry + 1, rz + rd / 2 };
                        actualRooms++;
                        placed = true;
                        break;
                    }
                }
                // Stop adding rooms once one could not be placed
                if (!placed)
                    break;
            }

            int numRooms = actualRooms;
            int[][] rooms = new int[numRooms][3];
            System.arraycopy(tempRooms, 0, rooms, 0, numRooms);

            // Boss rooms are 15 to 24 wide and deep and 10 to 17 high. They are carved without the
            // overlap and core checks used for ordinary rooms, though 15 cells still stay.
            int[][] bossRooms = new int[3][3];
            for (int i = 0; i < 3; i++) {
                int rw = 15 + random.method_43048(10), rh = 10 + random.method_43048(8), rd = 15 + random.method_43048(10);
                int rx = 8 + random.method_43048(151 - rw - 16), ry = 8 + random.method_43048(151 - rh - 16),
                        rz = 8 + random.method_43048(151 - rd - 16);
                byte mat = (byte) (1 + random.method_43048(10));
                carveBox(rx, ry, rz, rw, rh, rd, mat, random, (byte) 0);
                bossRooms[i] = new int[] { rx + rw / 2, ry + 1, rz + rd / 2 };
            }

            int[][] eggRooms = new int[7][3];
            for (int i = 0; i < 7; i++) {
                // Egg rooms are 7 × 5 × 7 with no fixtures; a coin flip gives their walls code 19
                // or 20.
                int rx = 8 + random.method_43048(119), ry = 8 + random.method_43048(131), rz = 8 + random.method_43048(119);
                byte eggWall = (byte) (random.method_43056() ? 19 : 20);
                carveBox(rx, ry, rz, 7, 5, 7, eggWall, random, eggWall);
                for (int ex = rx; ex < rx + 7; ex++)
                    for (int ey = ry; ey < ry + 5; ey++)
                        for (int ez = rz; ez < rz + 7; ez++)
                            if (inBounds(ex, ey, ez))
                                grid[ex][ey][ez] = 0;
                eggRooms[i] = new int[] { rx + 3, ry + 1, rz + 3 };
            }

            // The first corridor starts at grid (75, 9, 75) inside the starter room and ends at
            // the first placed room.
            connect(75, 9, 75, rooms[0][0], rooms[0][1], rooms[0][2], (byte) (1 + random.method_43048(10)), random);
            // Rooms are chained in placement order. Each also gets an extra corridor to a random
            // room with chance 1/2, skipped when the draw picks the room itself.
            for (int i = 0; i < numRooms; i++) {
                byte mat = (byte) (1 + random.method_43048(10));
                if (i < numRooms - 1)
                    connect(rooms[i][0], rooms[i][1], rooms[i][2], rooms[i + 1][0], rooms[i + 1][1], rooms[i + 1][2],
                            mat, random);
                if (random.method_43056()) {
                    int target = random.method_43048(numRooms);
                    if (target != i)
                        connect(rooms[i][0], rooms[i][1], rooms[i][2], rooms[target][0], rooms[target][1],
                                rooms[target][2], (byte) (1 + random.method_43048(10)), random);
                }
            }
            // The one corridor of material 15 links a point inside the core cube to a random room.
            // Because its material is 15, drawHallLeg lets it cut through the core's shell.
            int coreTarget = random.method_43048(numRooms);
            connect(75, 76, 75, rooms[coreTarget][0], rooms[coreTarget][1], rooms[coreTarget][2], (byte) 15, random);
            // Each boss room and each egg room is joined to one randomly drawn room.
            for (int i = 0; i < 3; i++) {
                int target = random.method_43048(numRooms);
                connect(bossRooms[i][0], bossRooms[i][1], bossRooms[i][2], rooms[target][0], rooms[target][1],
                        rooms[target][2], (byte) (1 + random.method_43048(10)), random);
            }
            for (int i = 0; i < 7; i++) {
                int target = random.method_43048(numRooms);
                connect(eggRooms[i][0], eggRooms[i][1], eggRooms[i][2], rooms[target][0], rooms[target][1],
                        rooms[target][2], (byte) (1 + random.method_43048(10)), random);
            }

            // The exit and the rifts go in once the corridors, which start and end at the room centres, are carved
            if (numRooms > 0) {
                int ex = rooms[numRooms - 1][0], ey = rooms[numRooms - 1][1], ez = rooms[numRooms - 1][2];
                grid[ex][ey][ez] = 34;
            }

            // Places three rifts in distinct rooms drawn from all but the last room, which holds
            // the exit; numRooms > 4 leaves at least four candidates. A draw that hits a room
            // already holding 36 is repeated. A rift is code 36 at the room point, with 35 in the
            // two cells above.
            int riftsPlaced = 0;
            while (riftsPlaced < 3 && numRooms > 4) {
                int rIndex = random.method_43048(numRooms - 1);
                int rx = rooms[rIndex][0], ry = rooms[rIndex][1], rz = rooms[rIndex][2];
                if (grid[rx][ry][rz] != 36) {
                    grid[rx][ry][rz] = 36;
                    grid[rx][ry + 1][rz] = 35;
                    grid[rx][ry + 2][rz] = 35;
                    riftsPlaced++;
                }
            }

            // Each room point gets code 12 with chance 1/2 if still open, so never over the exit
            // or a rift. With chance 1/4 it also gets code 11 two cells off in +x and +z, and with
            // chance 1/5 code 12 two off in -x and -z.
            for (int i = 0; i < numRooms; i++) {
                int cx = rooms[i][0], cy = rooms[i][1], cz = rooms[i][2];
                if (!inBounds(cx, cy, cz))
                    continue;
                if (random.method_43048(2) == 0 && grid[cx][cy][cz] == 0)
                    grid[cx][cy][cz] = 12;
                if (random.method_43048(4) == 0) {
                    int sx2 = cx + 2, sz2 = cz + 2;
                    if (inBounds(sx2, cy, sz2) && grid[sx2][cy][sz2] == 0)
                        grid[sx2][cy][sz2] = 11;
                }
                if (random.method_43048(5) == 0) {
                    int cx2 = cx - 2, cz2 = cz - 2;
                    if (inBounds(cx2, cy, cz2) && grid[cx2][cy][cz2] == 0)
                        grid[cx2][cy][cz2] = 12;
                }
            }

            // Each boss room gets code 13 at its point and code 11 at the four diagonal spots 3
            // away, wherever these are open.
            for (int i = 0; i < 3; i++) {
                int cx = bossRooms[i][0], cy = bossRooms[i][1], cz = bossRooms[i][2];
                if (!inBounds(cx, cy, cz))
                    continue;
                if (grid[cx][cy][cz] == 0)
                    grid[cx][cy][cz] = 13;
                int[][] offsets = { { 3, 0, 3 }, { -3, 0, 3 }, { 3, 0, -3 }, { -3, 0, -3 } };
                for (int[] off : offsets) {
                    int nx = cx + off[0], ny = cy, nz = cz + off[2];
                    if (inBounds(nx, ny, nz) && grid[nx][ny][nz] == 0)
                        grid[nx][ny][nz] = 11;
                }
            }

            for (int i = 0; i < 7; i++) {
                int cx = eggRooms[i][0], cy = eggRooms[i][1], cz = eggRooms[i][2];
                if (inBounds(cx, cy, cz) && grid[cx][cy][cz] == 0)
                    grid[cx][cy][cz] = 13;
            }

        }
    }

    /**
     * All zones of all worlds. The saved-data load and the item use add to it; the tick and
     * isInTesseract read it.
     */
    public static final List<TesseractZone> activeTesseracts = new ArrayList<>();
    /**
     * The server whose saved zones are in activeTesseracts; when a different server object ticks,
     * the zones are loaded afresh.
     */
    public static MinecraftServer dataLoadedFor = null;

    public TesseractOfDoomItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Hooks one handler that runs at the end of each world's tick. It loads saved zones, attaches
     * loaded zones to their world, places slices for zones still generating and handles every
     * player near a zone.
     */
    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(level -> {
            // Load the saved zones once for each server
            if (dataLoadedFor != level.method_8503()) {
                dataLoadedFor = level.method_8503();
                level.method_8503().method_3847(class_1937.field_25179).method_17983().method_17924(TesseractSavedData::load,
                        TesseractSavedData::create, "cheatmod_tesseracts");
            }

            for (TesseractZone zone : activeTesseracts) {
                // A loaded zone has no world yet; it takes the first ticking world whose string
                // matches the saved one.
                if (zone.level == null && level.method_27983().method_29177().toString().equals(zone.dimension)) zone.level = level;
                // Zones in other worlds, or whose grid is still being built, are skipped, so
                // placement and player handling wait for the generator thread.
                if (zone.level != level || !zone.gridReady) continue;

                // Place one slice of the grid a tick, at both centers
                if (zone.isGenerating) {
                    // Each tick places the whole y-z plane at x offset gx in both copies: 151 ×
                    // 151 = 22,801 cells, so 45,602 block sets a tick and 151 ticks for the whole
                    // zone.
                    int r = zone.outerRadius;
                    for (zone.gy = -r; zone.gy <= r; zone.gy++) {
                        for (zone.gz = -r; zone.gz <= r; zone.gz++) {
                            byte val = zone.grid[zone.gx + r][zone.gy + r][zone.gz + r];
                            class_2338 pos1 = zone.center1.method_10069(zone.gx, zone.gy, zone.gz);
                            class_2338 pos2 = zone.center2.method_10069(zone.gx, zone.gy, zone.gz);
                            class_2680 state1 = stateFor(val);
                            // The center2 copy uses stateForMirror, so it has the same layout with
                            // some materials changed.
                            class_2680 state2 = stateForMirror(val);
                            level.method_8652(pos1, state1, 18);
                            level.method_8652(pos2, state2, 18);
                            // Block entities are set up only after the block is in place, since
                            // setupBE looks them up at the position.
                            setupBE(level, pos1, state1, zone);
                            setupBE(level, pos2, state2, zone);
                        }
                    }
                    // Once gx passes 75 the zone is finished and is never placed again.
                    if (++zone.gx > r) zone.isGenerating = false;
                }

                // Keep the players inside it
                for (class_3222 player : level.method_18456()) {
                    // Called once with each centre as the near one; the second call sees any
                    // position the first call set.
                    wrapPlayer(player, zone, zone.center1, zone.center2, zone.outerRadius);
                    wrapPlayer(player, zone, zone.center2, zone.center1, zone.outerRadius);
                }
            }
        });
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {
        class_1937 level = ctx.method_8045();

        if (!level.field_9236) {
            int clickY = ctx.method_8037().method_10264();
            // The clicked y is clamped to 16..239, so a click at y 5 builds around y 16 and one at
            // y 300 around y 239.
            int startY = Math.max(16, Math.min(239, clickY));

            class_2338 center1 = new class_2338(ctx.method_8037().method_10263(), startY,
                    ctx.method_8037().method_10260());
            // The mirror centre gets x and z from -29,000,000 to 28,999,999 and y from 16 to 215.
            int rx = level.field_9229.method_43048(58000000) - 29000000;
            int rz = level.field_9229.method_43048(58000000) - 29000000;
            int ry = 16 + level.field_9229.method_43048(200);
            class_2338 center2 = new class_2338(rx, ry, rz);

            class_1657 player = ctx.method_8036();

            // The grid is built on a background thread
            TesseractZone zone = new TesseractZone(level, center1, center2);

            if (level instanceof class_3218 sl) {
                // The zones are kept with the overworld's data, where the tick loads them from; register this one
                // right away, once the saved ones are loaded
                TesseractSavedData datastore = sl.method_8503().method_3847(class_1937.field_25179).method_17983()
                        .method_17924(TesseractSavedData::load, TesseractSavedData::create, "cheatmod_tesseracts");
                activeTesseracts.add(zone);
                datastore.method_80();

                // Instantly place the Starter Room at both ends
                for (int dx = -4; dx <= 4; dx++) {
                    for (int dy = -68; dy <= -62; dy++) {
                        for (int dz = -4; dz <= 4; dz++) {
                            // A 9 × 7 × 9 shell from dy -68 to -62, with walls of code 2's block
                            // and open air at -67..-63. The slice pass later overwrites these
                            // cells with the grid's own cells.
                            boolean isWall = (dx == -4 || dx == 4 || dy == -68 || dy == -62 || dz == -4 || dz == 4);
                            class_2680 bs = isWall ? class_2246.field_23874.method_9564() : class_2246.field_10124.method_9564();
                            sl.method_8652(center1.method_10069(dx, dy, dz), bs, 18);
                            sl.method_8652(center2.method_10069(dx, dy, dz), bs, 18);
                        }
                    }
                }
            }

            if (player != null) {
                double wx = center1.method_10263() + TesseractZone.STARTER_OFF_X + 0.5;
                // The arrival y is centre y - 66 + 1.5, inside the instant room's open band
                // -67..-63.
                double wy = center1.method_10264() + TesseractZone.STARTER_OFF_Y + 1.5;
                double wz = center1.method_10260() + TesseractZone.STARTER_OFF_Z + 0.5;
                player.method_43496(class_2561
                        .method_43470("§d[Tesseract] §fBuilding dungeon async… spawning you in the Starter Room!"));
                player.method_5859(wx, wy, wz);
                player.method_7357().method_7906(this, 200);
            }
        }
        return class_1269.method_29236(level.field_9236);
    }

    /**
     * Maps grid codes to block states for the copy at center1. 0 and the trap codes 30 to 33 give
     * the same state, so traps cannot be seen. 11 and 16 share a block, as do 12 and 13, and
     * setupBE tells each pair apart by reading the grid again. Codes not listed fall back to the
     * state of code 1.
     */
    public static class_2680 stateFor(byte val) {
        switch (val) {
            case 0: return class_2246.field_10124.method_9564();
            case 1: return class_2246.field_28900.method_9564();
            case 2: return class_2246.field_23874.method_9564();
            case 3: return class_2246.field_10540.method_9564();
            case 4: return class_2246.field_22423.method_9564();
            case 5: return class_2246.field_10266.method_9564();
            case 6: return class_2246.field_9986.method_9564();
            case 7: return class_2246.field_29222.method_9564();
            case 8: return class_2246.field_23875.method_9564();
            case 9: return class_2246.field_28904.method_9564();
            case 10: return class_2246.field_23876.method_9564();
            case 11: case 16: return class_2246.field_10260.method_9564();
            case 12: case 13: return class_2246.field_10034.method_9564();
            case 15: return class_2246.field_10033.method_9564();
            case 18: return class_2246.field_23863.method_9564();
            case 19: return class_2246.field_10201.method_9564();
            case 20: return class_2246.field_10234.method_9564();
            case 21: return class_2246.field_22110.method_9564();
            case 22: return class_2246.field_10343.method_9564();
            case 23: return class_2246.field_10375.method_9564();
            case 24: return class_2246.field_10092.method_9564();
            case 25: return class_2246.field_10164.method_9564();
            case 30: case 31: case 32: case 33: return class_2246.field_10124.method_9564();
            case 34: return class_2246.field_10327.method_9564();
            case 35: return class_2246.field_10455.method_9564();
            case 36: return class_2246.field_10174.method_9564();
            default: return class_2246.field_28900.method_9564();
        }
    }

    /**
     * For the copy at center2: codes 1, 2, 7, 8, 9, 10 and 21 get other blocks. Traps, exit and
     * rifts keep the blocks stateFor gives, so wrapPlayer's block checks work in both copies, and
     * every other code defers to stateFor.
     */
    public static class_2680 stateForMirror(byte val) {
        switch (val) {
            case 1: return class_2246.field_10266.method_9564();
            case 2: return class_2246.field_9986.method_9564();
            case 7: return class_2246.field_23867.method_9564();
            case 8: return class_2246.field_10266.method_9564();
            case 9: return class_2246.field_23866.method_9564();
            case 10: return class_2246.field_9986.method_9564();
            case 21: return class_2246.field_16541.method_9564();
            case 30: case 31: case 32: case 33: return class_2246.field_10124.method_9564();
            case 34: return class_2246.field_10327.method_9564();
            case 35: return class_2246.field_10455.method_9564();
            case 36: return class_2246.field_10174.method_9564();
            default: return stateFor(val);
        }
    }

    /**
     * Fills the block entity of a block just placed. For the block of codes 11 and 16 with a
     * class_2636, it picks an entity type at random from one of two lists; for the block of codes
     * 12 and 13 with a class_2595, it fills fixed slots or sets a loot table. The grid value is
     * found from the position's offset to center1.
     */
    private static void setupBE(class_1937 level, class_2338 pos, class_2680 state, TesseractZone zone) {
        if (state.method_26204() == class_2246.field_10260 && level.method_8321(pos) instanceof class_2636 sp) {
            int dx = pos.method_10263() - zone.center1.method_10263();
            int dy = pos.method_10264() - zone.center1.method_10264();
            int dz = pos.method_10260() - zone.center1.method_10260();
            byte val = 11;
            // An offset outside 0..150 makes the array access throw, and the catch keeps the
            // default 11. Positions in the center2 copy are also measured from center1, so they
            // usually take this default.
            try {
                val = zone.grid[dx + zone.outerRadius][dy + zone.outerRadius][dz + zone.outerRadius];
            } catch (Exception e) {
            }
            // Code 16, set at every 10th corridor end, uses the first list; 11 and the default use
            // the second.
            if (val == 16) {
                class_1299<?>[] low = { class_1299.field_6051, class_1299.field_6125, class_1299.field_6137 };
                sp.method_11390().method_8274(low[level.field_9229.method_43048(low.length)], level, level.field_9229,
                        pos);
            } else {
                class_1299<?>[] high = { class_1299.field_6117, class_1299.field_6090, class_1299.field_38095 };
                sp.method_11390().method_8274(high[level.field_9229.method_43048(high.length)], level,
                        level.field_9229, pos);
            }
        } else if (state.method_26204() == class_2246.field_10034 && level.method_8321(pos) instanceof class_2595 chest) {
            int dx = pos.method_10263() - zone.center1.method_10263();
            int dy = pos.method_10264() - zone.center1.method_10264();
            int dz = pos.method_10260() - zone.center1.method_10260();
            byte val = 12;
            try {
                val = zone.grid[dx + zone.outerRadius][dy + zone.outerRadius][dz + zone.outerRadius];
            } catch (Exception e) {
            }
            // Code 13, set at boss and egg room centres, gets six fixed slots. Anything else,
            // including 12 and the default, gets loot table class_39.field_274 with a fresh seed.
            if (val == 13) {
                chest.method_5447(0, makeItem("absolute_nullifier"));
                chest.method_5447(1, makeItem("chaos_sword"));
                chest.method_5447(2, makeItem("doom_anomaly"));
                chest.method_5447(3, makeItem("tesseract_of_doom"));
                chest.method_5447(4, new class_1799(class_1802.field_8367, 64));
                chest.method_5447(5, new class_1799(class_1802.field_22018, 64));
            } else {
                chest.method_11285(class_39.field_274, level.field_9229.method_43055());
            }
        }
    }

    /**
     * Looks up an item in the registry under the cheatmod namespace and returns the empty stack
     * constant when the lookup gives null.
     */
    private static class_1799 makeItem(String id) {
        class_1792 it = class_7923.field_41178.method_10223(new class_2960("cheatmod", id));
        return it != null ? new class_1799(it) : class_1799.field_8037;
    }

    /**
     * True when the position lies within outerRadius of either centre of any zone on every axis,
     * bounds included: a cube 151 blocks on a side at each end.
     */
    public static boolean isInTesseract(class_2338 pos) {
        for (TesseractZone z : activeTesseracts) {
            if (Math.abs(pos.method_10263() - z.center1.method_10263()) <= z.outerRadius
                    && Math.abs(pos.method_10264() - z.center1.method_10264()) <= z.outerRadius
                    && Math.abs(pos.method_10260() - z.center1.method_10260()) <= z.outerRadius)
                return true;
            if (Math.abs(pos.method_10263() - z.center2.method_10263()) <= z.outerRadius
                    && Math.abs(pos.method_10264() - z.center2.method_10264()) <= z.outerRadius
                    && Math.abs(pos.method_10260() - z.center2.method_10260()) <= z.outerRadius)
                return true;
        }
        return false;
    }

    /**
     * Handles one player against one copy. It returns at once if the player is more than radius +
     * 5 from here on any axis. Otherwise it fires a trap under them, wraps them at the faces,
     * flips them to the other copy near the core, sends them out from the exit or across a rift,
     * and moves nearby class_1588 mobs by the same amount.
     */
    private static void wrapPlayer(class_1657 player, TesseractZone zone, class_2338 here, class_2338 other,
            int radius) {
        double px = player.method_23317();
        double py = player.method_23318();
        double pz = player.method_23321();

        double cx = here.method_10263() + 0.5;
        double cy = here.method_10264() + 0.5;
        double cz = here.method_10260() + 0.5;

        double dx = px - cx;
        double dy = py - cy;
        double dz = pz - cz;

        if (Math.abs(dx) > radius + 5 || Math.abs(dy) > radius + 5 || Math.abs(dz) > radius + 5)
            return;

        // Traps fire only in a class_3218 world, and only when method_7337 and method_7325 both
        // return false.
        if (player.method_37908() instanceof class_3218 sl && !player.method_7337() && !player.method_7325()) {
            // The floor of the offset plus radius gives the grid index. Since the player may be up
            // to radius + 5 away, the range check below drops indices outside 0..150.
            int gx = class_3532.method_15357(dx) + radius;
            int gy = class_3532.method_15357(dy) + radius;
            int gz = class_3532.method_15357(dz) + radius;

            // Checks the cell at the feet and the one above it.
            for (int oy = 0; oy <= 1; oy++) {
                int checkY = gy + oy;
                if (gx >= 0 && gx <= 150 && checkY >= 0 && checkY <= 150 && gz >= 0 && gz <= 150) {
                    byte val = zone.grid[gx][checkY][gz];
                    if (val >= 30 && val <= 33) {
                        // Clearing the cell makes each trap fire once. Both copies read the same
                        // grid, so a trap fired in one copy is gone from the other as well.
                        zone.grid[gx][checkY][gz] = 0;
                        class_2338 ppos = player.method_24515();
                        // Code 30 spawns three class_1667 entities 3 above the player, shot
                        // downward with random sideways spread.
                        if (val == 30) {
                            for (int i = 0; i < 3; i++) {
                                class_1667 arrow = new class_1667(class_1299.field_6122, sl);
                                arrow.method_5814(px, py + 3.0, pz);
                                arrow.method_7485(sl.field_9229.method_43059() * 0.5, -1.0,
                                        sl.field_9229.method_43059() * 0.5, 1.5f, 10.0f);
                                sl.method_8649(arrow);
                            }
                        } else if (val == 31) {
                            // Code 31 spawns a class_1541 2.5 above the player with
                            // method_6967(40) and plays a sound at the player.
                            class_1541 tnt = new class_1541(class_1299.field_6063, sl);
                            tnt.method_5814(px, py + 2.5, pz);
                            tnt.method_6967(40);
                            sl.method_8649(tnt);
                            sl.method_8396(null, ppos, class_3417.field_15079, class_3419.field_15251, 1.0f, 1.0f);
                        } else if (val == 32) {
                            // Code 32 puts code 25's block 2 and 3 above the feet, where those
                            // cells are empty.
                            if (sl.method_8320(ppos.method_10086(2)).method_26215())
                                sl.method_8652(ppos.method_10086(2), class_2246.field_10164.method_9564(), 3);
                            if (sl.method_8320(ppos.method_10086(3)).method_26215())
                                sl.method_8652(ppos.method_10086(3), class_2246.field_10164.method_9564(), 3);
                        } else if (val == 33) {
                            // Code 33 sets the three cells below the feet to the state of code 0.
                            sl.method_8652(ppos.method_10074(), class_2246.field_10124.method_9564(), 3);
                            sl.method_8652(ppos.method_10087(2), class_2246.field_10124.method_9564(), 3);
                            sl.method_8652(ppos.method_10087(3), class_2246.field_10124.method_9564(), 3);
                        }
                    }
                }
            }
        }

        double nx = px, ny = py, nz = pz;
        boolean moved = false;

        // Wrapping at the faces: an offset past radius - 1 moves the player to 2 in from the
        // opposite face, where the opposite test does not fire. With radius 75, dx = 74.4 gives nx
        // = cx - 73. Each axis is checked on its own.
        if (dx > radius - 1) {
            nx = cx - radius + 2.0;
            moved = true;
        } else if (dx < -radius + 1) {
            nx = cx + radius - 2.0;
            moved = true;
        }
        if (dy > radius - 1) {
            ny = cy - radius + 2.0;
            moved = true;
        } else if (dy < -radius + 1) {
            ny = cy + radius - 2.0;
            moved = true;
        }
        if (dz > radius - 1) {
            nz = cz - radius + 2.0;
            moved = true;
        } else if (dz < -radius + 1) {
            nz = cz + radius - 2.0;
            moved = true;
        }

        if (moved)
            player.method_43496(class_2561.method_43470("§d[Tesseract] §fTorus Wrap! You crossed the edge of space."));

        // Within 6 of here on every axis, and not just wrapped, the player goes to the other
        // centre shifted by 8 on each axis in the sign of the current offset. At 8 the other
        // copy's own under-6 check does not send them back. Example: dx 2, dy -3, dz 0 gives other
        // + (8, -8, 0).
        if (Math.abs(dx) < 6.0 && Math.abs(dy) < 6.0 && Math.abs(dz) < 6.0 && !moved) {
            double ox = other.method_10263() + 0.5;
            double oy = other.method_10264() + 0.5;
            double oz = other.method_10260() + 0.5;
            nx = ox + (dx > 0 ? 8 : (dx < 0 ? -8 : 0));
            ny = oy + (dy > 0 ? 8 : (dy < 0 ? -8 : 0));
            nz = oz + (dz > 0 ? 8 : (dz < 0 ? -8 : 0));
            moved = true;
            player.method_43496(class_2561
                    .method_43470("§d[Tesseract] §fDimension flipped! You've entered the Mirror Tesseract."));
        }

        // Blocks are read at the player's current block position, after any move was worked out
        // but before it is applied.
        class_2680 feet = player.method_37908().method_8320(player.method_24515());
        class_2680 below = player.method_37908().method_8320(player.method_24515().method_10074());

        // Standing in or on code 34's block moves the player to method_43126's position, at the
        // method_8624 height there plus 1, and clears the tag. The return drops any wrap or flip
        // found above and skips the mob move.
        if (feet.method_26204() == class_2246.field_10327 || below.method_26204() == class_2246.field_10327) {
            if (player.method_37908() instanceof class_3218 sl) {
                class_2338 spawn = sl.method_43126();
                player.method_5859(spawn.method_10263() + 0.5,
                        sl.method_8624(class_2902.class_2903.field_13203, spawn.method_10263(), spawn.method_10260())
                                + 1,
                        spawn.method_10260() + 0.5);
                player.method_43496(class_2561.method_43470("§a[Tesseract] §fYou have escaped the labyrinth!"));
                player.method_5738("tesseract_cooldown");
            }
            return;
        }

        // At a rift (code 35's block at the feet, or code 36's block at the feet or below), the
        // player moves to the same offset around the other centre. The tag stops the other
        // centre's call, which now sees them on that copy's rift, from sending them back; it is
        // cleared only once they stand off every rift block.
        if (feet.method_26204() == class_2246.field_10455 || below.method_26204() == class_2246.field_10174
                || feet.method_26204() == class_2246.field_10174) {
            if (!player.method_5752().contains("tesseract_cooldown")) {
                double ox = other.method_10263() + 0.5;
                double oy = other.method_10264() + 0.5;
                double oz = other.method_10260() + 0.5;
                nx = ox + dx;
                ny = oy + dy;
                nz = oz + dz;
                moved = true;
                player.method_5780("tesseract_cooldown");
                player.method_43496(
                        class_2561.method_43470("§d[Tesseract] §fYou step through a Rift into the parallel dimension..."));
            }
        } else {
            player.method_5738("tesseract_cooldown");
        }

        // Every class_1588 in the player's box grown by 20 is shifted by the player's exact move
        // before the player moves, so those mobs keep their distance across wraps, flips and
        // rifts.
        if (moved) {
            double deltaX = nx - px, deltaY = ny - py, deltaZ = nz - pz;
            if (player.method_37908() instanceof class_3218 sl) {
                List<class_1588> hunters = sl.method_18467(class_1588.class, player.method_5829().method_1014(20.0));
                for (class_1588 m : hunters) {
                    m.method_5859(m.method_23317() + deltaX, m.method_23318() + deltaY, m.method_23321() + deltaZ);
                }
            }
            player.method_5859(nx, ny, nz);
        }
    }
}
