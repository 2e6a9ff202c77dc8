#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes in
# target/classes (javac and surefire see them there), runs aapt over app + library res
# (-> target/resources.ap_ and the app's R.java) and writes each library's R.java from its R.txt.
set -eu
F=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $F ] ||
  { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null; }
T=target; R=$T/generated-sources/r; rm -rf $R; mkdir -p $T/classes $R
res=(); libs=()
for aar in $T/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ]; then
    # aapt2-only syntax -> aapt v1: <id name=".."/>, a format on android: attrs, forward @id refs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && libs+=("$d")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I $F \
  -J $R --output-text-symbols $T -F $T/resources.ap_
# library R classes: the library's own symbols (its R.txt) with the app's final ids (target/R.txt)
for d in "${libs[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  mkdir -p "$R/${p//.//}"
  awk -v p="$p" 'NR==FNR { v[$2" "$3] = substr($0, index($0, $4)); next }
    FNR==1 { print "package " p "; public final class R {" }
    !(($2" "$3) in v) { next }   # symbol of another version of a dependency: not in this build
    $2 != c { if (c != "") print "}"; c = $2; print "public static final class " c " {" }
    { print "public static final " $1 " " $3 " = " v[$2" "$3] ";" }
    END { print "}}" }' $T/R.txt "$d/R.txt" > "$R/${p//.//}/R.java"
done
