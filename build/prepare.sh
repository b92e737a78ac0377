#!/usr/bin/env bash
# Build step (generate-sources): explodes the aars that Maven resolved into target/classes (test-only ones into
# target/test-classes), compiles the app's and the aars' resources with aapt2 against Debian's framework-res, keeping
# the ids of the hand-written R.java files (--stable-ids).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aars $T/res-zips $T/generated-sources/r
mkdir -p $T/aars $T/res-zips $T/generated-sources/r $T/classes $T/test-classes

runtime=$(tr ':' '\n' < $T/aars-runtime.txt)
pkgs=com.beldezo.app.security.applocker:com.melvolix.garbagesort
links=()
for aar in $(tr ':' '\n' < $T/aars-all.txt); do
  name=$(basename "$(dirname "$(dirname "$aar")")")-$(basename "$aar" .aar); dir=$T/aars/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/test-classes; grep -qxF "$aar" <<<"$runtime" && out=$T/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = $T/classes ] && [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $T/res-zips/$name.zip
    links+=(-R $T/res-zips/$name.zip)
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done

# Stable ids: every id that a hand-written R.java names keeps its number.
python3 - src/main/java > $T/stable-ids.txt <<'PY'
import re, sys, pathlib
ids = {}
for f in pathlib.Path(sys.argv[1]).rglob("R.java"):
    kind = None
    for line in f.read_text().splitlines():
        m = re.search(r"class (\w+)", line)
        if m: kind = m.group(1)
        m = re.search(r"static final int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
        if m and kind not in ("styleable", "R"):
            ids[f"com.fennezo.wf:{kind}/{m.group(1)}"] = int(m.group(2), 0)
for k, v in sorted(ids.items()):
    print(f"{k} = 0x{v:08x}")
PY

aapt2 compile --dir src/main/res -o $T/res-zips/app.zip
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  "${links[@]}" -R $T/res-zips/app.zip "${assets[@]}" --auto-add-overlay --stable-ids $T/stable-ids.txt \
  --java $T/generated-sources/r --extra-packages "$pkgs" -o $T/resources.ap_
