#!/usr/bin/env bash
# Build step run by the pom (generate-sources), from target/: unpacks each AAR that
# maven-dependency-plugin copied into aar/, puts its classes into classes/ (javac's and
# surefire's class path), then one aapt call makes every R class and resources.ap_.
# Arguments: app R packages (colon-separated), project dir, framework-res.apk.
set -e
pkgs="$1"; base="$2"; framework="$3"
mkdir -p classes generated-sources/r
res=""
for a in aar/*.aar; do
  d="aar/$(basename "$a" .aar)"
  if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$a")"); fi
  if [ -f "$d/classes.jar" ]; then (cd classes && jar xf "../$d/classes.jar"); rm -rf classes/META-INF; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res="$res -S $d/res"; pkgs="$pkgs:$p"; fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -J generated-sources/r \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
  -I "$framework" -F resources.ap_
